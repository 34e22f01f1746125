/*
 * Fills SearchCollectionFm's list and title fields from views found by id in the inflated layout,
 * and nulls them on unbind. A binding can be unbound once; a second call throws
 * IllegalStateException because target was already cleared.
 */
package telnezo.yycarofdriver.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class SearchCollectionFm_ViewBinding<T extends SearchCollectionFm> implements Unbinder {
  protected T target;

  public SearchCollectionFm_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.searchDialogRecyclerView = Utils.findRequiredViewAsType(source, R.id.o5, "field 'searchDialogRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.o4, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchDialogRecyclerView = null;
    target.title = null;

    this.target = null;
  }
}
