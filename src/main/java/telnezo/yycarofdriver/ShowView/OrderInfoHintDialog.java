/*
 * Shows a two-button hint dialog whose text, button labels and optional red highlight come from
 * the constructor. onCreate binds the views and wires both buttons. Each button dismisses, unbinds
 * and then calls the matching OrderHintListener method if a listener was given.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.ColorUtils;
import telnezo.yycarofdriver.Utils.CommonUtils;

public class OrderInfoHintDialog extends Dialog {
    @BindView(R.id.m8)
    TextView orderHint;
    @BindView(R.id.m9)
    TextView orderHintCancle;
    @BindView(R.id.m_)
    TextView orderHintEnsure;
    private Unbinder unbinder;
    /**
     * Stored until onCreate runs, which happens when the dialog is first shown.
     */
    private String hintText, cancelText, ensureText;
    private OrderHintListener listener;
    private boolean highlightRed;

    public OrderInfoHintDialog(Context context, String hintText, String cancelText, String ensureText, boolean highlightRed, OrderHintListener listener) {
        super(context, R.style.eg);
        this.hintText = hintText;
        this.cancelText = cancelText;
        this.ensureText = ensureText;
        this.highlightRed = highlightRed;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ci);

        unbinder = ButterKnife.bind(this);

        // Turns each two-character backslash-n sequence in the hint into a real line break, so
        // escaped newlines display as separate lines.
        String tempText = hintText.replace("\\n", "\n");

        if (highlightRed) {
            // The highlighted span is counted back from the end: for a 30-character text it runs
            // from index 19 to 23, so the red part sits 7 to 11 characters before the end, and the
            // hint needs at least 11 characters.
            orderHint.setText(CommonUtils.highlightText(ColorUtils.RED, tempText, tempText.length() - 11, tempText.length() - 7));
        } else
            orderHint.setText(tempText);

        orderHintCancle.setText(cancelText);
        orderHintEnsure.setText(ensureText);

        orderHintCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // The dialog unbinds before calling the listener, so the listener must not use
                // this dialog's views. A null listener (the upload-failure hints) only closes it.
                dismiss();
                unbinder.unbind();
                if (listener != null) listener.onCancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        orderHintEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);

                // Same order as the cancel button: close, release the views, then notify.
                dismiss();
                unbinder.unbind();
                if (listener != null) listener.onEnsure();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Usable only after onCreate has bound the views and before a button click unbinds them; the
     * text is set as given, without the newline conversion or highlight that onCreate applies.
     */
    public void setHint(String tempHint) {
        orderHint.setText(tempHint);
    }

    /**
     * Cancel and ensure callbacks, each called after the dialog has closed and released its views.
     */
    public interface OrderHintListener {
        void onCancel();

        void onEnsure();
    }
}
