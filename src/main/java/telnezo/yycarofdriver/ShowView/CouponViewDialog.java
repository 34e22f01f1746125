/*
 * Dialog pinned to the top of the screen that shows a name and a hint taken from one '#'-separated
 * string. The constructor only stores the content and listener; onCreate sets the layout, binds
 * views, fills the texts and wires the back and close icons.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import telnezo.yycarofdriver.R;

public class CouponViewDialog extends Dialog {
    private String content;
    private OnBackClickListener listener;
    private Unbinder unbinder;
    @BindView(R.id.kf)
    TextView name;
    @BindView(R.id.kg)
    TextView hint;
    @BindView(R.id.kh)
    ImageView close;
    @BindView(R.id.ke)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c0);

        // Must come after setContentView, since binding searches the dialog's window for the ids.
        unbinder = ButterKnife.bind(this);

        // Content "A#B" gives name A and hint B; with "A#B#C" the part C is ignored; null or no
        // '#' leaves the layout's texts.
        if (content != null && content.contains("#")) {
            String[] array = content.split("#");
            name.setText(array[0]);
            hint.setText(array[1]);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only notifies the listener; the dialog stays open unless the listener closes it.
                listener.onBackClick();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Bindings are released before dismissing; a touch outside cancels the dialog
                // without this step.
                unbinder.unbind();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.TOP);
    }

    /**
     * The dialog shows in the given context, with the content and back listener that onCreate reads.
     */
    protected CouponViewDialog(Context context, String content, OnBackClickListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
