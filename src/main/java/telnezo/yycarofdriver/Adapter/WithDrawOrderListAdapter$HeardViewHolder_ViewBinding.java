/*
 * Fills the header holder's money and order-count text views from an inflated layout by resource
 * id, and sets them back to null on unbind, which may run only once.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class WithDrawOrderListAdapter$HeardViewHolder_ViewBinding<T extends WithDrawOrderListAdapter.HeardViewHolder> implements Unbinder {
  protected T target;

  public WithDrawOrderListAdapter$HeardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.d7, "field 'money'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.pf, "field 'orderCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.orderCount = null;

    this.target = null;
  }
}
