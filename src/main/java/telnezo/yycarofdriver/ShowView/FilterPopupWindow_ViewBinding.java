/*
 * Binder that ButterKnife.bind uses for FilterPopupWindow. Its constructor looks up each annotated
 * view by id inside the source view and writes it into the target's package-private field, and
 * unbind writes null back into the same fields. It holds the target only until unbind, which may
 * run once.
 */
package telnezo.yycarofdriver.ShowView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class FilterPopupWindow_ViewBinding<T extends FilterPopupWindow> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  protected T target;

  public FilterPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or the view has
    // another type, so the layout must contain all sixteen views.
    target.filterAllImg = Utils.findRequiredViewAsType(source, R.id.h8, "field 'filterAllImg'", ImageView.class);
    target.filterAllText = Utils.findRequiredViewAsType(source, R.id.h9, "field 'filterAllText'", TextView.class);
    target.filterSingImg = Utils.findRequiredViewAsType(source, R.id.h_, "field 'filterSingImg'", ImageView.class);
    target.filterSingText = Utils.findRequiredViewAsType(source, R.id.ha, "field 'filterSingText'", TextView.class);
    target.filterDoubleImg = Utils.findRequiredViewAsType(source, R.id.hb, "field 'filterDoubleImg'", ImageView.class);
    target.filterDoubleText = Utils.findRequiredViewAsType(source, R.id.hc, "field 'filterDoubleText'", TextView.class);
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.hd, "field 'filterRecyclerView'", RecyclerView.class);
    target.filter5Img = Utils.findRequiredViewAsType(source, R.id.he, "field 'filter5Img'", ImageView.class);
    target.filter5Text = Utils.findRequiredViewAsType(source, R.id.hf, "field 'filter5Text'", TextView.class);
    target.filter10Img = Utils.findRequiredViewAsType(source, R.id.hg, "field 'filter10Img'", ImageView.class);
    target.filter10Text = Utils.findRequiredViewAsType(source, R.id.hh, "field 'filter10Text'", TextView.class);
    target.filter20Img = Utils.findRequiredViewAsType(source, R.id.hi, "field 'filter20Img'", ImageView.class);
    target.filter20Text = Utils.findRequiredViewAsType(source, R.id.hj, "field 'filter20Text'", TextView.class);
    target.filterReset = Utils.findRequiredViewAsType(source, R.id.hk, "field 'filterReset'", TextView.class);
    target.filterEnsure = Utils.findRequiredViewAsType(source, R.id.hl, "field 'filterEnsure'", TextView.class);
    // viewBack is declared as a plain View, so the untyped lookup is enough.
    target.viewBack = Utils.findRequiredView(source, R.id.hm, "field 'viewBack'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor, so the popup must not touch its views afterwards.
    target.filterAllImg = null;
    target.filterAllText = null;
    target.filterSingImg = null;
    target.filterSingText = null;
    target.filterDoubleImg = null;
    target.filterDoubleText = null;
    target.filterRecyclerView = null;
    target.filter5Img = null;
    target.filter5Text = null;
    target.filter10Img = null;
    target.filter10Text = null;
    target.filter20Img = null;
    target.filter20Text = null;
    target.filterReset = null;
    target.filterEnsure = null;
    target.viewBack = null;

    this.target = null;
  }
}
