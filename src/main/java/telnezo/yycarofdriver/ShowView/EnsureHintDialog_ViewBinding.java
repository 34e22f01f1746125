/*
 * ButterKnife binding for EnsureHintDialog: the constructor resolves the required text and button
 * views by id, and unbind nulls both fields and then the target, so a repeat unbind throws
 * IllegalStateException.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class EnsureHintDialog_ViewBinding<T extends EnsureHintDialog> implements Unbinder {
    protected T target;


    public EnsureHintDialog_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the layout lacks the id.
        target.text = Utils.findRequiredViewAsType(source, R.id.h6 , "field 'text'" , TextView.class);
        target.ensure = Utils.findRequiredViewAsType(source, R.id.h7 , "field 'ensure'" , TextView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.text = null;
        target.ensure = null;

        this.target = null;
    }
}
