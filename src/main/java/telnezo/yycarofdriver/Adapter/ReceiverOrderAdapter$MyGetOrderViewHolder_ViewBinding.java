/*
 * Connects the regular order row holder to its layout and releases it again. The constructor looks
 * up eleven views by id. Ten are TextViews: the plate and model, date, money, the addresses, the
 * two distances and the two clickable action texts. The eleventh is the ImageView that the adapter
 * shows or hides per order. Every lookup is required, so a layout missing one of these ids fails
 * when the row is bound. unbind() nulls the same fields and the target.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ReceiverOrderAdapter$MyGetOrderViewHolder_ViewBinding<T extends ReceiverOrderAdapter.MyGetOrderViewHolder> implements Unbinder {
  protected T target;

  public ReceiverOrderAdapter$MyGetOrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.g5, "field 'number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.j1, "field 'date'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.j9, "field 'money'", TextView.class);
    target.orderAdress = Utils.findRequiredViewAsType(source, R.id.j3, "field 'orderAdress'", TextView.class);
    target.orderDis = Utils.findRequiredViewAsType(source, R.id.j2, "field 'orderDis'", TextView.class);
    target.placeName = Utils.findRequiredViewAsType(source, R.id.j7, "field 'placeName'", TextView.class);
    target.placeDis = Utils.findRequiredViewAsType(source, R.id.j4, "field 'placeDis'", TextView.class);
    target.placeAddress = Utils.findRequiredViewAsType(source, R.id.j8, "field 'placeAddress'", TextView.class);
    // This is the only non-text view, so it is looked up as an ImageView to match the holder
    // field's type.
    target.AnnualImg = Utils.findRequiredViewAsType(source, R.id.j5, "field 'AnnualImg'", ImageView.class);
    target.getOrder = Utils.findRequiredViewAsType(source, R.id.j_, "field 'getOrder'", TextView.class);
    target.Noshow = Utils.findRequiredViewAsType(source, R.id.ja, "field 'Noshow'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.number = null;
    target.date = null;
    target.money = null;
    target.orderAdress = null;
    target.orderDis = null;
    target.placeName = null;
    target.placeDis = null;
    target.placeAddress = null;
    target.AnnualImg = null;
    target.getOrder = null;
    target.Noshow = null;

    this.target = null;
  }
}
