/*
 * Binds OrderInfoFragment's four TextView fields to views found by id under the given root and
 * routes clicks on the copy view to CopyContent. unbind reverses all of this and may run only
 * once.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class OrderInfoFragment_ViewBinding<T extends OrderInfoFragment> implements Unbinder {
    protected T target;

    private View orderCopyView;

    public OrderInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout or has the wrong type, and
        // the quoted text names the field in that error.
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.g5, "field 'orderNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.g6, "field 'orderCopy' and method 'CopyContent'");
        target.orderCopy = Utils.castView(view, R.id.g6, "field 'orderCopy'", TextView.class);
        // The copy view is kept so unbind can remove its click listener. The debouncing listener
        // ignores clicks that arrive in quick succession.
        orderCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.CopyContent();
            }
        });
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.g7, "field 'orderTime'", TextView.class);
        target.orderStatus = Utils.findRequiredViewAsType(source, R.id.ma, "field 'orderStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.orderNumber = null;
        target.orderCopy = null;
        target.orderTime = null;
        target.orderStatus = null;

        orderCopyView.setOnClickListener(null);
        orderCopyView = null;

        this.target = null;
    }
}
