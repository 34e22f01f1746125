/*
 * Shows a themed dialog with a message and a frame animation. onCreate, which runs when the dialog
 * is first shown, binds the views and starts the animation; dismissLoading stops the animation,
 * releases the image and unbinds.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import telnezo.yycarofdriver.R;

public class LoadingView extends Dialog {
    @BindView(R.id.la)
    ImageView loadingImg;
    @BindView(R.id.lb)
    TextView loadingText;
    @BindView(R.id.l_)
    RelativeLayout loadingLayout;
    private Unbinder unbinder;
    private AnimationDrawable frameAnimation;
    /**
     * Text shown in the dialog; it is applied only in onCreate, so it can only be set through the
     * constructor.
     */
    private String message;

    public LoadingView(Context context, String message) {
        super(context, R.style.eg);

        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c6);
        unbinder = ButterKnife.bind(this);

        loadingText.setText(message);

        // Alpha 200 out of 255 leaves the layout background about 78% opaque.
        loadingLayout.getBackground().setAlpha(200); // semi-transparent background

        loadingImg.setImageResource(R.drawable.ao);
        // The cast requires the image resource to be an AnimationDrawable; it is started only
        // after being set on the image view.
        frameAnimation = (AnimationDrawable) loadingImg.getDrawable();
        frameAnimation.start();
    }

    public void dismissLoading() {
        // The isShowing guard makes repeated calls harmless, since a second unbind would throw; a
        // plain dismiss skips this cleanup.
        if (isShowing()) {
            dismiss();

            frameAnimation.stop();
            loadingImg.setImageResource(0);
            frameAnimation = null;
            unbinder.unbind();
        }
    }
}
