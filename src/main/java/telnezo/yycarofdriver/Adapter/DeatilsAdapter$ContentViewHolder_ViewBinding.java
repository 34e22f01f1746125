/*
 * Wires the five views of one adapter row holder: the constructor finds each id inside the
 * inflated row and stores it, cast, in the matching holder field, and unbind later sets those
 * fields and the stored target to null. Binding must come first; a second unbind throws.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class DeatilsAdapter$ContentViewHolder_ViewBinding<T extends DeatilsAdapter.ContentViewHolder> implements Unbinder {
  protected T target;

  public DeatilsAdapter$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.account = Utils.findRequiredViewAsType(source, R.id.applynow_account, "field 'account'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.applynow_hint, "field 'hint'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.applynow_money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.applynow_status, "field 'status'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.applynow_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.account = null;
    target.hint = null;
    target.money = null;
    target.status = null;
    target.layout = null;

    this.target = null;
  }
}
