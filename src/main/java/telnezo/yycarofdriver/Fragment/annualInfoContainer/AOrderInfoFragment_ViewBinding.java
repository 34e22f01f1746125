/*
 * Binds AOrderInfoFragment's three text views from a given root and makes the copy view call
 * CopyContent. unbind clears the fields, the copy listener and the target, and may run only once.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class AOrderInfoFragment_ViewBinding<T extends AOrderInfoFragment> implements Unbinder {
    protected T target;

    private View viewCopy;

    public AOrderInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.number = Utils.findRequiredViewAsType(source, R.id.g5, "field 'number'", TextView.class);
        View view;
        // The copy view is both a field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.g6, "field 'copy' and method 'CopyContent'");
        target.copy = Utils.castView(view, R.id.g6, "field 'copy'", TextView.class);
        viewCopy = view;
        // Debounced so that a rapid double tap copies and toasts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.CopyContent();
            }
        });
        // Like every required lookup here, this throws if the id is absent.
        target.time = Utils.findRequiredViewAsType(source, R.id.g7, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
throw new IllegalStateException("Bindings already cleared.");
}

        target.number = null;
        target.copy = null;
        target.time = null;

        // The listener is cleared through viewCopy, which is then nulled.
        viewCopy.setOnClickListener(null);
        viewCopy = null;

        this.target = null;
    }
}
