/*
 * Wires ShowFilterAdapter's holder by finding its single image view by id and casting it. unbind
 * clears that field and target, and throws if called again after clearing.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ShowFilterAdapter$MyShowFilterViewHolder_ViewBinding<T extends ShowFilterAdapter.MyShowFilterViewHolder> implements Unbinder {
  protected T target;

  public ShowFilterAdapter$MyShowFilterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.weekImg = Utils.findRequiredViewAsType(source, R.id.of, "field 'weekImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weekImg = null;

    this.target = null;
  }
}
