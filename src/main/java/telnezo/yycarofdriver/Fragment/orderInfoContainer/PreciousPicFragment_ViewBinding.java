/*
 * Binds PreciousPicFragment's RecyclerView field to the view with id ng and clears it again on
 * unbind.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class PreciousPicFragment_ViewBinding<T extends PreciousPicFragment> implements Unbinder {
    protected T target;

    public PreciousPicFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an error naming the field if the layout has no ng view or that view is not a
        // RecyclerView.
        target.preciousPicFmRecyclerView = Utils.findRequiredViewAsType(source, R.id.ng, "field 'preciousPicFmRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.preciousPicFmRecyclerView = null;

        this.target = null;
    }
}
