/*
 * ButterKnife binding for the coupon dialog: the constructor resolves four required views by id
 * and casts them, and unbind clears them.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class CouponViewDialog_ViewBinding<T extends CouponViewDialog> implements Unbinder {
    protected T target;


    /**
     * When bound from a Dialog, source is its window's decor view; each lookup fails with the
     * quoted field name if the id is absent.
     */
    public CouponViewDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.kf , "field 'name'" , TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.kg , "field 'hint'" , TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.kh , "field 'close'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.ke , "field 'back'" , ImageView.class);
    }


    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.hint = null;
        target.close = null;
        target.back = null;

        this.target = null;
    }
}
