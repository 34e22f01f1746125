/*
 * A modal confirm dialog: the constructor only stores the icon, texts, flags and listener.
 * onCreate runs when the dialog is first shown; it inflates the layout, fills the views and wires
 * the click handlers. A tap on confirm or cancel dismisses the dialog and then calls the
 * listener's matching method, while the close icon only dismisses it. Because setCancelable(false)
 * is applied, the back key and outside touches do not close it.
 */
package telnezo.yycarofdriver.ShowView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import telnezo.yycarofdriver.R;

public class ConfirmDialog extends Dialog {
    private ConfirmDialogListener listener;
    private String message;
    private String title;
    private String confirmText;
    private int iconRes;

    private boolean autoDismiss; //是否自动隐藏
    private boolean showCancel;  //是否显示取消

    public ConfirmDialog(Context context, boolean autoDismiss, boolean showCancel, int iconRes, String title, String message, String confirmText, final ConfirmDialogListener confirmDialogListener) {
        // R.style.eg is the theme given to Dialog. The listener is stored without a null check, so
        // it must be non-null whenever the confirm or cancel view can be tapped.
        super(context, R.style.eg);
        this.listener = confirmDialogListener;
        this.iconRes = iconRes;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.autoDismiss = autoDismiss;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bu);

        ImageView iv_close = (ImageView) findViewById(R.id.jd);
        ImageView iv_icon = (ImageView) findViewById(R.id.je);
        TextView tv_title = (TextView) findViewById(R.id.jf);
        TextView tv_message = (TextView) findViewById(R.id.jg);
        TextView tv_confirm = (TextView) findViewById(R.id.ji);
        TextView tv_cancel = (TextView) findViewById(R.id.jh);

        iv_icon.setImageResource(iconRes);
        tv_title.setText(title);
        tv_message.setText(message);
        tv_confirm.setText(confirmText);

        setCancelable(false);

        // When showCancel is false the cancel view is GONE, so it takes no layout space and
        // onCancel can never fire from this dialog.
        if (showCancel == true) {
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Because dismiss() comes before the callback, the listener runs with this dialog
                // already closed. The tracing enter and exit calls bracket the whole handler.
                dismiss();
                listener.onConfirm();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                listener.onCancel();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void show() {
        if (isShowing()) {
            dismiss();
        }
        super.show();
    }

    /**
     * Callbacks for the two buttons; each tap invokes one of them once, after dismiss() has run.
     */
    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
