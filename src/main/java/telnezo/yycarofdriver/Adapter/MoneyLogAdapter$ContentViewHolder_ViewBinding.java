/*
 * Binds the plate number, time and amount text views of an income log row holder from its item
 * view, and clears them on unbind. Each view is looked up by id and type, failing at construction
 * if absent, and a second unbind throws because the target is already null.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class MoneyLogAdapter$ContentViewHolder_ViewBinding<T extends MoneyLogAdapter.ContentViewHolder> implements Unbinder {
  protected T target;

  public MoneyLogAdapter$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.plateNo = Utils.findRequiredViewAsType(source, R.id.jn, "field 'plateNo'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.jo, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.jp, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plateNo = null;
    target.time = null;
    target.money = null;

    this.target = null;
  }
}
