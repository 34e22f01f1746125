/*
 * Copies the six views of WithDrawSuccessActivity, found by id, into its fields and later clears
 * them. Each lookup uses findRequiredViewAsType, which throws if a view is missing or has the
 * wrong type. unbind nulls every field and then the target.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class WithDrawSuccessActivity_ViewBinding<T extends WithDrawSuccessActivity> implements Unbinder {
  protected T target;

  public WithDrawSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.successAccount = Utils.findRequiredViewAsType(source, R.id.fp, "field 'successAccount'", TextView.class);
    target.successMoney = Utils.findRequiredViewAsType(source, R.id.fq, "field 'successMoney'", TextView.class);
    target.successEndTime = Utils.findRequiredViewAsType(source, R.id.fr, "field 'successEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.successAccount = null;
    target.successMoney = null;
    target.successEndTime = null;

    this.target = null;
  }
}
