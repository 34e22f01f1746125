/*
 * Assigns SearchKeyFragment's recyclerView field from the given view tree and nulls it on unbind.
 * target is cleared on the first unbind, so a second call throws IllegalStateException.
 */
package telnezo.yycarofdriver.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class SearchKeyFragment_ViewBinding<T extends SearchKeyFragment> implements Unbinder {
  protected T target;

  public SearchKeyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.oa, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
