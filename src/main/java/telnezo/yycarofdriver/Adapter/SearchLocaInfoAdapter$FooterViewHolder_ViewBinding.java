/*
 * Wires SearchLocaInfoAdapter's footer holder to its inflated row. The constructor finds the text,
 * progress bar and container by id and casts each to its widget type, failing at once if one is
 * absent. unbind sets those fields and its own target to null.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class SearchLocaInfoAdapter$FooterViewHolder_ViewBinding<T extends SearchLocaInfoAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  public SearchLocaInfoAdapter$FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.hp, "field 'tvLoadMore'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.ho, "field 'pbLoading'", ProgressBar.class);
    target.foot_layout = Utils.findRequiredViewAsType(source, R.id.hn, "field 'foot_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLoadMore = null;
    target.pbLoading = null;
    target.foot_layout = null;

    this.target = null;
  }
}
