/*
 * Connects the nine view fields of a DrawDetailsActivity to views in its layout and later releases
 * them. The constructor looks up each id in the given root view and assigns it to the matching
 * field of the target. unbind sets every field and the stored target to null, and can succeed only
 * once.
 */
package telnezo.yycarofdriver.Activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class DrawDetailsActivity_ViewBinding<T extends DrawDetailsActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; it is null afterward and marks the binding as cleared.
   */
  protected T target;

  public DrawDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here while binding,
    // not later in initData.
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.title_img_center, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.title_img_right, "field 'titleImgRight'", ImageView.class);
    target.defaultHint = Utils.findRequiredViewAsType(source, R.id.default_hint, "field 'defaultHint'", TextView.class);
    target.defaultGoOrder = Utils.findRequiredViewAsType(source, R.id.default_go_order, "field 'defaultGoOrder'", TextView.class);
    target.footLayout = Utils.findRequiredViewAsType(source, R.id.foot_layout, "field 'footLayout'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'layout'", LinearLayout.class);
    target.details_view = Utils.findRequiredViewAsType(source, R.id.details_RecyclerView, "field 'details_view'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.details_swipe, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null means the activity no longer holds views after it is unbound.
    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.defaultHint = null;
    target.defaultGoOrder = null;
    target.footLayout = null;
    target.layout = null;
    target.details_view = null;
    target.refreshLayout = null;

    // Cleared last, so an unbind that fails partway can be retried.
    this.target = null;
  }
}
