/*
 * Extends SwipeRefreshLayout so that drags moving more sideways than up or down are left to the
 * child views instead of starting a refresh. The press position is recorded on each down event and
 * compared with every later move position.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeRefreshLayoutCompat extends SwipeRefreshLayout {
    private float downX = 0;
    private float downY = 0;

    public SwipeRefreshLayoutCompat(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Kept so that later move events can be measured against the point where the press
                // began.
                downX = ev.getX();
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();

                // mostly horizontal drags are left to the child views
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY))
                {
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:

                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
