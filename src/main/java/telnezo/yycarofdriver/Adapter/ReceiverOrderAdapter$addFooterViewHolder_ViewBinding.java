/*
 * Binds the hint and go TextViews of the footer holder. That holder wraps a view supplied from
 * outside the adapter, not an inflated layout, so that view must contain both ids. unbind() nulls
 * both fields and the target and throws if called twice.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ReceiverOrderAdapter$addFooterViewHolder_ViewBinding<T extends ReceiverOrderAdapter.addFooterViewHolder> implements Unbinder {
  protected T target;

  public ReceiverOrderAdapter$addFooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.o2, "field 'hint'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.o3, "field 'go'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hint = null;
    target.go = null;

    this.target = null;
  }
}
