/*
 * Binds the fragment's RecyclerView field to the view found under the source view, failing at bind
 * time if it is absent. unbind nulls that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class CarPicFragment_ViewBinding<T extends CarPicFragment> implements Unbinder {
  protected T target;

  public CarPicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.carFmRecyclerView = Utils.findRequiredViewAsType(source, R.id.ge, "field 'carFmRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carFmRecyclerView = null;

    this.target = null;
  }
}
