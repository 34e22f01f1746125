/*
 * Binds MoneyFragment's money TextView to the view found under the source view, failing at bind
 * time if it is missing. unbind nulls that field and the target, and a second call throws
 * IllegalStateException.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class MoneyFragment_ViewBinding<T extends MoneyFragment> implements Unbinder {
  protected T target;

  public MoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.orderMoneyText = Utils.findRequiredViewAsType(source, R.id.ms, "field 'orderMoneyText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderMoneyText = null;

    this.target = null;
  }
}
