package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

/**
 * Binds the single strip. The lookup throws if the id is missing from source.
 */
public class DamagePicFragment_ViewBinding<T extends DamagePicFragment> implements Unbinder {
  protected T target;

  public DamagePicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.damagePicFmRecyclerView = Utils.findRequiredViewAsType(source, R.id.gt, "field 'damagePicFmRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; the target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.damagePicFmRecyclerView = null;

    this.target = null;
  }
}
