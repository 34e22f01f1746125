/*
 * Looks up the five views of one withdrawal-order row by resource id and stores them in the item
 * holder's fields: amount, plate, date, status and the clickable row layout. unbind sets them back
 * to null. Each lookup throws, naming the field, if the view is missing or has another type.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class WithDrawOrderListAdapter$ItemViewHolder_ViewBinding<T extends WithDrawOrderListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public WithDrawOrderListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.pg, "field 'money'", TextView.class);
    target.plateNo = Utils.findRequiredViewAsType(source, R.id.d6, "field 'plateNo'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.ph, "field 'date'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.fk, "field 'layout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.d8, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has cleared target, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.plateNo = null;
    target.date = null;
    target.layout = null;
    target.status = null;

    this.target = null;
  }
}
