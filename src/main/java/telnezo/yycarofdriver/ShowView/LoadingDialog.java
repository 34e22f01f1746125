/*
 * A non-cancelable progress dialog. onCreate inflates the layout, starts a frame animation on an
 * icon and works out how far that icon may travel. setProgress then updates the bar and a
 * percentage label, and slides the icon toward a position proportional to the progress.
 * setProgress and getProgress read views that are found in onCreate, so they must only be called
 * after the dialog has been created, for example after show().
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.CommonUtils;

public class LoadingDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView textView;

    private ImageView imageView;

    // 动画
    private AnimationDrawable frameAnimation;
    /**
     * A new animation is built on every setProgress call, and only its end callback moves
     * currentOffset forward.
     */
    private TranslateAnimation translateAnimation;

    // 小图标的宽度
    private int iconWidth;
    // 最大的偏移量
    private int maxOffset;
    // 上一个偏移量
    private int currentOffset;
    // 目标偏移量
    private int targetOffset;

    public LoadingDialog(Context context) {
        super(context, R.style.eg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c2);
        setCancelable(false);
        progressBar = (ProgressBar) findViewById(R.id.kn);
        imageView = (ImageView) findViewById(R.id.km);
        imageView.setImageResource(R.drawable.bh);

        frameAnimation = (AnimationDrawable) imageView.getDrawable();

        textView = (TextView) findViewById(R.id.ko);

        frameAnimation.start();

        //获取小图标的宽度
        iconWidth = getContext().getResources().getDimensionPixelSize(2131296418);
        //获取最大偏移量
        maxOffset = getContext().getResources().getDimensionPixelSize(R.dimen.d4) - iconWidth;

    }

    public void setProgress(int progress) {
        //最大值只能为100
        if (progress > 100) {
            // Values above 100 are clamped; negative values pass through unchanged to the bar and
            // the label.
            progress = 100;
        }
        // Restarts the icon's frame animation if it has stopped since onCreate started it.
        if (null != frameAnimation && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }

        progressBar.setProgress(progress);
        textView.setText(getContext().getString(R.string.i3) + progress +"%");

        // The fraction progress/100 (for example, 50 gives 0.5) goes through CommonUtils.round and
        // then scales maxOffset, which gives the icon's horizontal pixel offset.
        targetOffset = (int) (CommonUtils.round(progress / 100f) * maxOffset);
        // The slide starts from currentOffset, which is the end of the last finished slide. If a
        // new call arrives before the previous slide ends, it starts from that older position.
        translateAnimation = new TranslateAnimation(currentOffset, targetOffset, 0, 0);

        translateAnimation.setFillAfter(true);// true:图片停在终止位置
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                currentOffset = targetOffset;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.setAnimation(translateAnimation);
        imageView.startAnimation(translateAnimation);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }
}
