/*
 * Wires TakePicItemAdapter's holder. The constructor finds the picture and delete image views by
 * id and casts them, failing if either is missing. unbind clears both fields and target, and
 * throws if the binding was already cleared.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class TakePicItemAdapter$PicItemViewHolder_ViewBinding<T extends TakePicItemAdapter.PicItemViewHolder> implements Unbinder {
  protected T target;

  public TakePicItemAdapter$PicItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.om, "field 'imageView'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.on, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.delete = null;

    this.target = null;
  }
}
