/*
 * Connects the annual-order row holder to its layout and releases it again. The constructor looks
 * up seven views in the row by id and stores each one, cast to TextView, in the matching holder
 * field. A missing id makes Butter Knife throw rather than leave a field null. unbind() clears
 * every field and the stored target.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ReceiverOrderAdapter$MyGetAnnualOrderViewHolder_ViewBinding<T extends ReceiverOrderAdapter.MyGetAnnualOrderViewHolder> implements Unbinder {
  protected T target;

  public ReceiverOrderAdapter$MyGetAnnualOrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.it, "field 'date'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.iu, "field 'number'", TextView.class);
    target.dis = Utils.findRequiredViewAsType(source, R.id.iv, "field 'dis'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.iw, "field 'address'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.ix, "field 'money'", TextView.class);
    target.ensure = Utils.findRequiredViewAsType(source, R.id.iy, "field 'ensure'", TextView.class);
    target.noShow = Utils.findRequiredViewAsType(source, R.id.iz, "field 'noShow'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.date = null;
    target.number = null;
    target.dis = null;
    target.address = null;
    target.money = null;
    target.ensure = null;
    target.noShow = null;

    this.target = null;
  }
}
