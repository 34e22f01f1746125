/*
 * Connects the eleven @BindView fields of DrawDInfoActivity to the views of its layout, and
 * releases them again, in the form ButterKnife uses. The constructor fills the fields, and unbind
 * clears them.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class DrawDInfoActivity_ViewBinding<T extends DrawDInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup finds the view by id under source and casts it to the field's type.
     * findRequiredViewAsType throws, naming the field, when the view is missing or of another
     * type.
     */
    public DrawDInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
        target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
        target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
        target.plateNo = Utils.findRequiredViewAsType(source, R.id.d6, "field 'plateNo'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.d7, "field 'money'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.d8, "field 'status'", TextView.class);
        target.order = Utils.findRequiredViewAsType(source, R.id.dc, "field 'order'", TextView.class);
        target.orderDate = Utils.findRequiredViewAsType(source, R.id.d9, "field 'orderDate'", TextView.class);
        target.applicationDate = Utils.findRequiredViewAsType(source, R.id.d_, "field 'applicationDate'", TextView.class);
        target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.da, "field 'arrivalDate'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.db, "field 'account'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears all eleven fields and then target. A second call therefore finds target null and
        // throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleImgLeft = null;
        target.titleImgCenter = null;
        target.titleImgRight = null;
        target.plateNo = null;
        target.money = null;
        target.status = null;
        target.order = null;
        target.orderDate = null;
        target.applicationDate = null;
        target.arrivalDate = null;
        target.account = null;

        this.target = null;
    }
}
