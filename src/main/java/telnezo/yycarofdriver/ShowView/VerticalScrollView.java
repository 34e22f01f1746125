/*
 * A ScrollView that leaves mostly horizontal drags to its children. onInterceptTouchEvent
 * remembers where a gesture went down. While the finger moves, it declines to intercept when
 * horizontal travel exceeds vertical travel, and otherwise defers to ScrollView's own decision.
 */
package telnezo.yycarofdriver.ShowView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 防止与ViewPager父ScrollView的冲突
 * <p>
 * 重写onInterceptTouchEvent
 */
public class VerticalScrollView extends ScrollView {
    private float downX = 0.0f;
    private float downY = 0.0f;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableOverScroll();
    }
    /**
     * Only the three-argument constructor calls this, and it turns over-scroll off only below API
     * 21.
     */
    private void disableOverScroll() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        }
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float curX = ev.getX();
        float curY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = curX;
                downY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the ACTION_DOWN point, not from the previous move.
                // For example, dx=30 and dy=10 return false, so a horizontal pager child keeps the
                // drag, while dx=10 and dy=30 fall through to super.
                float dx = Math.abs(curX - downX);
                float dy = Math.abs(curY - downY);
                // 横向滑动时不拦截，交给子View处理
                if (dx > dy) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
