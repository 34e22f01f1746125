/*
 * Shows a dialog the user cannot cancel, with update text read from shared preferences and two
 * buttons: one only dismisses, the other also tells the caller to update. onCreate inflates and
 * binds the views, then loadUpdateInfo reads the stored flag and description. The description goes
 * into a scrollable hint view, the buttons are wired, and the window is moved near the top of the
 * screen. Both buttons dismiss the dialog and unbind its views; only the update button calls the
 * listener.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.SharedPrefs;

public class VersionUpdateView extends Dialog {
    private Unbinder unbinder;
    private OnUpdateListener listener;
    private String updateDesc;

    public VersionUpdateView(Context context, OnUpdateListener listener) {
        super(context, R.style.eg);
        this.listener = listener;
    }

    @BindView(R.id.l4)
    TextView hint;
    @BindView(R.id.l6)
    TextView update;
    @BindView(R.id.l5)
    TextView afterUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c4);
        unbinder = ButterKnife.bind(this);

        // Must run after binding, because it changes the visibility of the later button.
        loadUpdateInfo();


        // An empty or absent stored description leaves the hint with its layout text.
        if (!TextUtils.isEmpty(updateDesc)) {
            // the stored text carries literal "\n" sequences
            if (updateDesc.contains("\\n")){
                // Each backslash-n pair becomes a real line break, so the stored text a\nb is
                // shown on two lines.
                hint.setText(updateDesc.replace("\\n","\n"));
            }else{
                hint.setText(updateDesc);
            }


        }

        hint.setMovementMethod(ScrollingMovementMethod.getInstance());
        update.setSelected(true);


        afterUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VersionUpdateView.this.dismiss();
                unbinder.unbind();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VersionUpdateView.this.dismiss();
                unbinder.unbind();
                listener.onUpdate();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        setCancelable(false);

        adjustWindow();

    }

    private void adjustWindow() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is pinned to the top and pushed down by one sixth of the display height, for
        // example 320 pixels on a display 1920 pixels tall.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = display.getHeight() / 6;
        getWindow().setAttributes(layoutParams);
    }


    private void loadUpdateInfo() {

        // Only the stored value "1" under IsMust hides the later button, which leaves the update
        // button as the single way to close the dialog. Any other value, including the empty
        // default, shows the button.
        if ("1".equals((String) SharedPrefs.getInstance().get("IsMust", ""))) {
            afterUpdate.setVisibility(View.GONE);
        } else {
            afterUpdate.setVisibility(View.VISIBLE);
        }

        // The stored value is cast to String, so it must have been saved as a string.
        updateDesc = (String) SharedPrefs.getInstance().get("updateDes","");

    }


    /**
     * Called by the update button after the dialog is dismissed and its views unbound.
     */
    public interface OnUpdateListener {
        void onUpdate();
    }
}
