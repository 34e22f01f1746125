/*
 * Assigns the seven views QueryOrdersActivity uses (title bar, pager and three tab labels) from
 * the inflated layout, and clears them again on unbind. Every lookup is required, so the
 * constructor fails with a message naming the field if an id is missing or holds a view of another
 * type.
 */
package telnezo.yycarofdriver.Activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class QueryOrdersActivity_ViewBinding<T extends QueryOrdersActivity> implements Unbinder {
  protected T target;

  public QueryOrdersActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The left and right title views are bound as ImageView while the centre one is a TextView, so
    // the layout ids must hold views of exactly those types.
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.queryOrdersPager = Utils.findRequiredViewAsType(source, R.id.ez, "field 'queryOrdersPager'", ViewPager.class);
    target.todayOrder = Utils.findRequiredViewAsType(source, R.id.ew, "field 'todayOrder'", TextView.class);
    target.afterOrder = Utils.findRequiredViewAsType(source, R.id.ex, "field 'afterOrder'", TextView.class);
    target.beforeOrder = Utils.findRequiredViewAsType(source, R.id.ey, "field 'beforeOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.queryOrdersPager = null;
    target.todayOrder = null;
    target.afterOrder = null;
    target.beforeOrder = null;

    this.target = null;
  }
}
