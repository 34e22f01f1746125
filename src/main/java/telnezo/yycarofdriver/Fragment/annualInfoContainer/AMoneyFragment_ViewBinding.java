/*
 * Looks up AMoneyFragment's money text view in a given root and clears it again on unbind.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class AMoneyFragment_ViewBinding<T extends AMoneyFragment> implements Unbinder {
    protected T target;

    public AMoneyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView.
        target.money = Utils.findRequiredViewAsType(source, R.id.mb, "field 'money'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
throw new IllegalStateException("Bindings already cleared.");
}

        target.money = null;

        this.target = null;
    }
}
