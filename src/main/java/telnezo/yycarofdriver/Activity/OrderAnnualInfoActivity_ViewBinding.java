/*
 * Binds nine views of the order details layout into the matching fields of
 * OrderAnnualInfoActivity: three title bar views, the pull-to-refresh layout and five fragment
 * containers. Binding happens in the constructor. unbind clears those fields and the target, after
 * which any further unbind throws.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;

public class OrderAnnualInfoActivity_ViewBinding<T extends OrderAnnualInfoActivity> implements Unbinder {
  protected T target;

  public OrderAnnualInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.nm, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nn, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.no, "field 'titleImgRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.em, "field 'refreshLayout'", SwipeRefreshLayoutCompat.class);
    // These five containers use the same ids that the activity passes to replace when it adds its
    // fragments.
    target.annualOrderStatus = Utils.findRequiredViewAsType(source, R.id.g8, "field 'annualOrderStatus'", FrameLayout.class);
    target.annualOrderUserInfo = Utils.findRequiredViewAsType(source, R.id.g9, "field 'annualOrderUserInfo'", FrameLayout.class);
    target.annualOrderMoney = Utils.findRequiredViewAsType(source, R.id.g_, "field 'annualOrderMoney'", FrameLayout.class);
    target.annualOrderOrderInfo = Utils.findRequiredViewAsType(source, R.id.ga, "field 'annualOrderOrderInfo'", FrameLayout.class);
    target.annualOrderCarInfo = Utils.findRequiredViewAsType(source, R.id.gb, "field 'annualOrderCarInfo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise find every field already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.refreshLayout = null;
    target.annualOrderStatus = null;
    target.annualOrderUserInfo = null;
    target.annualOrderMoney = null;
    target.annualOrderOrderInfo = null;
    target.annualOrderCarInfo = null;

    // Dropping the reference lets the activity be collected even if this binder object is kept.
    this.target = null;
  }
}
