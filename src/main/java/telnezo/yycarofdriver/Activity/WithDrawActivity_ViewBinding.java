/*
 * Butterknife view binding for WithDrawActivity. The constructor looks up the six views by id,
 * casts each to its field type and assigns it to the Activity, and unbind clears those fields so
 * the views can be released.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is absent or of the wrong type, and names the field in
   * the error.
   */
  public WithDrawActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.db, "field 'account'", TextView.class);
    target.withdrawMoney = Utils.findRequiredViewAsType(source, R.id.fl, "field 'withdrawMoney'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.fk, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.account = null;
    target.withdrawMoney = null;
    target.layout = null;

    this.target = null;
  }
}
