/*
 * Connects the nine view fields of a FreezeInfoActivity to views in its layout and clears them
 * again. The constructor finds each id under the root view, checks its type and assigns it to the
 * target field. unbind sets all fields and the target to null, and can succeed only once.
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

public class FreezeInfoActivity_ViewBinding<T extends FreezeInfoActivity> implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null to detect a repeated call.
   */
  protected T target;

  public FreezeInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails during binding
    // instead of later in initData.
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.title_img_left, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.title_img_center, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.title_img_right, "field 'titleImgRight'", ImageView.class);
    target.foot_layout = Utils.findRequiredViewAsType(source, R.id.foot_layout, "field 'foot_layout'", RelativeLayout.class);
    target.defaultHint = Utils.findRequiredViewAsType(source, R.id.default_hint, "field 'defaultHint'", TextView.class);
    target.defaultGoOrder = Utils.findRequiredViewAsType(source, R.id.default_go_order, "field 'defaultGoOrder'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.freeze_layout, "field 'layout'", LinearLayout.class);
    target.freezeView = Utils.findRequiredViewAsType(source, R.id.freeze_recyclerView, "field 'freezeView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.freeze_swipe, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity holds no references to its views.
    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.foot_layout = null;
    target.defaultHint = null;
    target.defaultGoOrder = null;
    target.layout = null;
    target.freezeView = null;
    target.refreshLayout = null;

    // The target is cleared last, once every field has been reset.
    this.target = null;
  }
}
