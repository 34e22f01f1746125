/*
 * A custom-drawn toggle whose only state is the on flag, which onDraw reads each time it paints.
 * performClick flips the flag and then tells the listener, while setOn changes it and only
 * redraws. onMeasure supplies a default size for wrap_content.
 */
package telnezo.yycarofdriver.ShowView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：圆角轨道（开为绿色，关为灰色）加白色圆钮。点击切换并通知监听；setOn只改显示，不通知
 */
public class ShSwitchView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF track = new RectF();
    private boolean on;
    private OnSwitchStateChangeListener listener;

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable so taps reach performClick, where the toggling happens.
        setClickable(true);
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchChanged(boolean isOn);
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The state flips before the listener runs, so it receives the new value: off, then a tap,
        // calls onSwitchChanged(true).
        setOn(!on);
        if (listener != null) {
            listener.onSwitchChanged(on);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content时为50dp x 30dp
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact size and caps the default at an at-most limit. At density 2
        // the default is 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the corner radius makes both ends of the track round. For a 100 by 60
        // view the radius is 30.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(on ? 0xff4cd964 : 0xffcccccc);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob's centre sits one radius in from its end, and its radius is 0.85 of the
        // track's. For 100 by 60 when on, the centre is at (70, 30) with radius 25.5.
        canvas.drawCircle(on ? getWidth() - radius : radius, radius, radius * 0.85f, paint);
    }
}
