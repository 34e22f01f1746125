/*
 * Butterknife view binding for TotalRevenueActivity. The constructor looks up each id in the
 * source view, casts the view to its field's type and stores it in the Activity, and unbind clears
 * all of these fields so the Activity no longer holds its views.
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

public class TotalRevenueActivity_ViewBinding<T extends TotalRevenueActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
   * field name goes into that error message.
   */
  public TotalRevenueActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.defaultHint = Utils.findRequiredViewAsType(source, R.id.o2, "field 'defaultHint'", TextView.class);
    target.defaultGoOrder = Utils.findRequiredViewAsType(source, R.id.o3, "field 'defaultGoOrder'", TextView.class);
    target.foot_layout = Utils.findRequiredViewAsType(source, R.id.hn, "field 'foot_layout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fi, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.fg, "field 'layout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.defaultHint = null;
    target.defaultGoOrder = null;
    target.foot_layout = null;
    target.recyclerView = null;
    target.layout = null;
    target.refreshLayout = null;

    // Clearing target is what lets a second call be detected.
    this.target = null;
  }
}
