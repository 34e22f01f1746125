/*
 * Confirmation dialog showing a message and one button that closes it. The fields are filled in
 * onCreate after binding; the button unbinds the views and dismisses, and an outside touch cancels
 * the dialog.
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

public class EnsureHintDialog extends Dialog {
    private Unbinder unbinder;
    private String message;
    private String confirmText;
    @BindView(R.id.h6)
    TextView text;
    @BindView(R.id.h7)
    TextView ensure;

    public EnsureHintDialog(Context context , String message , String confirmText) {
        super(context , R.style.eg);
        // Stored now and applied in onCreate, once the views exist.
        this.message = message;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bg);

        unbinder = ButterKnife.bind(this);

        // Turns each literal backslash followed by n into a real line break, so such a pair splits
        // the text onto two lines; message must be non-null.
        text.setText(message.replace("\\n" , "\n"));
        ensure.setText(confirmText);

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                unbinder.unbind();
                EnsureHintDialog.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        setCanceledOnTouchOutside(true);
    }
}
