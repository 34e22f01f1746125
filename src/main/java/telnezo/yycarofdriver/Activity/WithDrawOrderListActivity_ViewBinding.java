/*
 * Copies the six views of WithDrawOrderListActivity, found by id, into its fields and later clears
 * them. The constructor looks each id up in the source view with findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type. unbind nulls every field and then the target,
 * so the activity's null checks on refreshLayout can see cleared views.
 */
package telnezo.yycarofdriver.Activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyRecyclerView;

public class WithDrawOrderListActivity_ViewBinding<T extends WithDrawOrderListActivity> implements Unbinder {
  protected T target;

  public WithDrawOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fm, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fn, "field 'recyclerView'", MyRecyclerView.class);
    target.withdrawOrderListConfirm = Utils.findRequiredViewAsType(source, R.id.fo, "field 'withdrawOrderListConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.withdrawOrderListConfirm = null;

    this.target = null;
  }
}
