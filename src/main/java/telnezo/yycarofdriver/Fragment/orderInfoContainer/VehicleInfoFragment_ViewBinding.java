/*
 * Binds a VehicleInfoFragment's views from an inflated layout. The constructor finds each required
 * view by id and stores it in the fragment. It also makes the contact view call ContactVehicle on
 * a debounced click. unbind clears those fields, removes that listener and drops the target, so a
 * second unbind throws.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class VehicleInfoFragment_ViewBinding<T extends VehicleInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the click listener it set.
   */
  private View contactView;

  public VehicleInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderVehicleName = Utils.findRequiredViewAsType(source, R.id.n8, "field 'orderVehicleName'", TextView.class);
    // Fetched once as a View because it is both the orderVehicleContact field and the click source
    // for ContactVehicle.
    view = Utils.findRequiredView(source, R.id.n9, "field 'orderVehicleContact' and method 'ContactVehicle'");
    target.orderVehicleContact = Utils.castView(view, R.id.n9, "field 'orderVehicleContact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ContactVehicle();
      }
    });
    target.orderVehicleLocaName = Utils.findRequiredViewAsType(source, R.id.n_, "field 'orderVehicleLocaName'", TextView.class);
    target.orderVehicleLoca = Utils.findRequiredViewAsType(source, R.id.na, "field 'orderVehicleLoca'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderVehicleName = null;
    target.orderVehicleContact = null;
    target.orderVehicleLocaName = null;
    target.orderVehicleLoca = null;

    // Removing the listener breaks its reference to the fragment through target.
    contactView.setOnClickListener(null);
    contactView = null;

    this.target = null;
  }
}
