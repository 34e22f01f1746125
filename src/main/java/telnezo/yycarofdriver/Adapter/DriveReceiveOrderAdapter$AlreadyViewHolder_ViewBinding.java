/*
 * Fills the ten view fields of an order row holder from its inflated item view, and clears them on
 * unbind. Each lookup takes the view by id, checks its type and names the field it feeds, so a
 * missing or mistyped view fails at construction with that field named. unbind first checks that
 * the target is still set, throwing if the bindings were already cleared, then nulls every field
 * before dropping the target.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class DriveReceiveOrderAdapter$AlreadyViewHolder_ViewBinding<T extends DriveReceiveOrderAdapter.AlreadyViewHolder> implements Unbinder {
  protected T target;

  public DriveReceiveOrderAdapter$AlreadyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.ns, "field 'layout'", LinearLayout.class);
    target.ItemImg = Utils.findRequiredViewAsType(source, R.id.nt, "field 'ItemImg'", ImageView.class);
    target.ItemNumber = Utils.findRequiredViewAsType(source, R.id.nu, "field 'ItemNumber'", TextView.class);
    target.ItemCommiss = Utils.findRequiredViewAsType(source, R.id.nv, "field 'ItemCommiss'", ImageView.class);
    target.ItemStatus = Utils.findRequiredViewAsType(source, R.id.nw, "field 'ItemStatus'", TextView.class);
    target.ItemTime = Utils.findRequiredViewAsType(source, R.id.ny, "field 'ItemTime'", TextView.class);
    target.ItemLocation = Utils.findRequiredViewAsType(source, R.id.o0, "field 'ItemLocation'", TextView.class);
    target.AnnualImg = Utils.findRequiredViewAsType(source, R.id.j5, "field 'AnnualImg'", ImageView.class);
    target.time_hint = Utils.findRequiredViewAsType(source, R.id.nx, "field 'time_hint'", TextView.class);
    target.address_hint = Utils.findRequiredViewAsType(source, R.id.nz, "field 'address_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.ItemImg = null;
    target.ItemNumber = null;
    target.ItemCommiss = null;
    target.ItemStatus = null;
    target.ItemTime = null;
    target.ItemLocation = null;
    target.AnnualImg = null;
    target.time_hint = null;
    target.address_hint = null;

    // Dropping the target last leaves this object with no reference to the holder, and makes any
    // later unbind throw.
    this.target = null;
  }
}
