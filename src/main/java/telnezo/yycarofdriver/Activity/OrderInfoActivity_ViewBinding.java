/*
 * Wires the order info screen's views into the fields of an OrderInfoActivity and later clears
 * them. The constructor looks up ten views under the given root by id and stores each in the
 * target's matching field. unbind sets those same fields to null and drops the target, so each
 * binding can be unbound only once.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;

public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: if an id is missing under source, or its view is not of the stated
   * class, ButterKnife throws with the quoted field name in the message. The layout must therefore
   * contain all ten ids before this runs.
   */
  public OrderInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.es, "field 'layout'", LinearLayout.class);
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.nm, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nn, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.no, "field 'titleImgRight'", TextView.class);
    target.orderInfoCarPic = Utils.findRequiredViewAsType(source, R.id.mn, "field 'orderInfoCarPic'", FrameLayout.class);
    target.orderInfoDamagePic = Utils.findRequiredViewAsType(source, R.id.mo, "field 'orderInfoDamagePic'", FrameLayout.class);
    target.orderInfoPreciousPic = Utils.findRequiredViewAsType(source, R.id.mp, "field 'orderInfoPreciousPic'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.et, "field 'refreshLayout'", SwipeRefreshLayoutCompat.class);
    target.orderInfoPlacePic = Utils.findRequiredViewAsType(source, R.id.mq, "field 'orderInfoPlacePic'", FrameLayout.class);
    target.orderInfoLeavePic = Utils.findRequiredViewAsType(source, R.id.mr, "field 'orderInfoLeavePic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.orderInfoCarPic = null;
    target.orderInfoDamagePic = null;
    target.orderInfoPreciousPic = null;
    target.refreshLayout = null;
    target.orderInfoPlacePic = null;
    target.orderInfoLeavePic = null;

    this.target = null;
  }
}
