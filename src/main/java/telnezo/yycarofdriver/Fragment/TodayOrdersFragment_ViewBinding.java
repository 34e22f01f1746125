/*
 * Fills TodayOrdersFragment's RecyclerView and SwipeRefreshLayoutCompat fields from the inflated
 * layout and clears them on unbind. The fragment's null checks on refreshLayout depend on unbind
 * setting it to null. A second unbind throws IllegalStateException.
 */
package telnezo.yycarofdriver.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;

public class TodayOrdersFragment_ViewBinding<T extends TodayOrdersFragment> implements Unbinder {
  protected T target;

  public TodayOrdersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.todayRecyclerView = Utils.findRequiredViewAsType(source, R.id.ot, "field 'todayRecyclerView'", RecyclerView.class);
    // A missing view or one of another type throws here, naming the field, before the fragment
    // uses it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.os, "field 'refreshLayout'", SwipeRefreshLayoutCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.todayRecyclerView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
