/*
 * Binder for OrderStatusShowPopupWindow: it finds the three views by id in the source view,
 * throwing if one is missing or of another type, and nulls them again in unbind.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class OrderStatusShowPopupWindow_ViewBinding<T extends OrderStatusShowPopupWindow> implements Unbinder {
  protected T target;

  public OrderStatusShowPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.proccessView = Utils.findRequiredViewAsType(source, R.id.oh, "field 'proccessView'", ProccessView.class);
    target.statusClose = Utils.findRequiredViewAsType(source, R.id.oi, "field 'statusClose'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.og, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.proccessView = null;
    target.statusClose = null;
    target.scrollView = null;

    this.target = null;
  }
}
