/*
 * Binder that ButterKnife.bind uses for OrderInfoHintDialog: it writes the hint text and the two
 * button views into the dialog's fields and clears them again in unbind.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class OrderInfoHintDialog_ViewBinding<T extends OrderInfoHintDialog> implements Unbinder {
  protected T target;

  public OrderInfoHintDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.orderHint = Utils.findRequiredViewAsType(source, R.id.m8, "field 'orderHint'", TextView.class);
    target.orderHintCancle = Utils.findRequiredViewAsType(source, R.id.m9, "field 'orderHintCancle'", TextView.class);
    target.orderHintEnsure = Utils.findRequiredViewAsType(source, R.id.m_, "field 'orderHintEnsure'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the fields are already cleared, so a second unbind throws; each button
    // click unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderHint = null;
    target.orderHintCancle = null;
    target.orderHintEnsure = null;

    this.target = null;
  }
}
