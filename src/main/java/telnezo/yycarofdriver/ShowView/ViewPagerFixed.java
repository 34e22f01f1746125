/*
 * A ViewPager whose touch handling and touch interception swallow any IllegalArgumentException
 * thrown by the superclass. The stack trace is printed and false is returned, meaning the event is
 * neither consumed nor intercepted.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** 
 * 解决 ViewPager异常导致的崩溃
 */
public class ViewPagerFixed extends ViewPager {
    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean res = false;
        try {
            // Only IllegalArgumentException is caught; any other exception still propagates to the
            // caller.
            res = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
			res = false;
        }

        return res;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean res = false;
        try {
			res = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
			e.printStackTrace();
			res = false;
        }
		return res;
    }

}
