/*
 * Binds the saved-locations screen's title bar and four title/detail text view pairs to the
 * activity's fields, and releases them again. It must be constructed after the layout exists,
 * because every id is looked up in source. unbind clears the same eleven fields and the target
 * reference, after which the binding cannot be used again.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class MyLocationActivity_ViewBinding<T extends MyLocationActivity> implements Unbinder {
  protected T target;

  public MyLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // titleImgRight is looked up as an ImageView, matching the field's type in MyLocationActivity.
    // If the layout used a view of another class, this lookup would throw.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: once target has been nulled below, any further call throws.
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

    this.target = null;
  }
}
