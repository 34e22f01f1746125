/*
 * Connects the twelve @BindView fields of ChangeOrderLocationActivity to the views of its layout,
 * and releases them again, in the form ButterKnife uses. The constructor fills the fields from the
 * given root view, and unbind clears them.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ChangeOrderLocationActivity_ViewBinding<T extends ChangeOrderLocationActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup finds the view by id under source and casts it to the field's type.
     * ButterKnife's findRequiredViewAsType throws when the view is missing or of another type, and
     * its message names the field. Order does not matter, since each field is set on its own.
     */
    public ChangeOrderLocationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
        target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
        target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
        target.familyTitle = Utils.findRequiredViewAsType(source, R.id.k0, "field 'familyTitle'", TextView.class);
        target.familyText = Utils.findRequiredViewAsType(source, R.id.k1, "field 'familyText'", TextView.class);
        target.companyTitle = Utils.findRequiredViewAsType(source, R.id.k4, "field 'companyTitle'", TextView.class);
        target.companyText = Utils.findRequiredViewAsType(source, R.id.k5, "field 'companyText'", TextView.class);
        target.otherOneTitle = Utils.findRequiredViewAsType(source, R.id.k8, "field 'otherOneTitle'", TextView.class);
        target.otherOneText = Utils.findRequiredViewAsType(source, R.id.k9, "field 'otherOneText'", TextView.class);
        target.otherTwoTitle = Utils.findRequiredViewAsType(source, R.id.kb, "field 'otherTwoTitle'", TextView.class);
        target.otherTwoText = Utils.findRequiredViewAsType(source, R.id.kc, "field 'otherTwoText'", TextView.class);
        target.text_current = Utils.findRequiredViewAsType(source, R.id.d5, "field 'text_current'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears every bound field and then target. A second call therefore finds target null and
        // throws IllegalStateException instead of clearing twice.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleImgLeft = null;
        target.titleImgCenter = null;
        target.titleImgRight = null;
        target.familyTitle = null;
        target.familyText = null;
        target.companyTitle = null;
        target.companyText = null;
        target.otherOneTitle = null;
        target.otherOneText = null;
        target.otherTwoTitle = null;
        target.otherTwoText = null;
        target.text_current = null;

        this.target = null;
    }
}
