/*
 * Binds the single go-order text view of the order list footer holder and clears it on unbind. The
 * lookup fails at construction if the view is missing, and a second unbind throws because the
 * target was already dropped.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class DriveReceiveOrderAdapter$addFooterViewHolder_ViewBinding<T extends DriveReceiveOrderAdapter.addFooterViewHolder> implements Unbinder {
  protected T target;

  public DriveReceiveOrderAdapter$addFooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.go_order = Utils.findRequiredViewAsType(source, R.id.o3, "field 'go_order'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.go_order = null;

    this.target = null;
  }
}
