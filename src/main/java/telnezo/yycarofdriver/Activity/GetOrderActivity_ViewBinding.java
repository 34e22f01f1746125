/*
 * Copies the six views, found by id and checked by type, into GetOrderActivity's fields. unbind
 * clears them along with the target, so a second unbind throws.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyRecyclerView;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;

public class GetOrderActivity_ViewBinding<T extends GetOrderActivity> implements Unbinder {
  protected T target;

  public GetOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type; the quoted field
    // name is used in that error message.
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.dz, "field 'orderListView'", MyRecyclerView.class);
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.dy, "field 'RefreshLayout'", SwipeRefreshLayoutCompat.class);
    target.LocationTitle = Utils.findRequiredViewAsType(source, R.id.jc, "field 'LocationTitle'", TextView.class);
    target.timeChoose = Utils.findRequiredViewAsType(source, R.id.dv, "field 'timeChoose'", TextView.class);
    target.disChoose = Utils.findRequiredViewAsType(source, R.id.dw, "field 'disChoose'", TextView.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.dx, "field 'filter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderListView = null;
    target.RefreshLayout = null;
    target.LocationTitle = null;
    target.timeChoose = null;
    target.disChoose = null;
    target.filter = null;

    this.target = null;
  }
}
