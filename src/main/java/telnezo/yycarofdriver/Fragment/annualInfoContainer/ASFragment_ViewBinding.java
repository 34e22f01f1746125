/*
 * Binds five TextViews of an ASFragment to views found under a source view and wires two of them
 * to the fragment's AnnualError and AnnualSuccess callbacks. The constructor does every lookup at
 * once. unbind reverses the work: it nulls the fragment's fields, detaches both click listeners
 * and drops the target, so a second unbind fails.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ASFragment_ViewBinding<T extends ASFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target's field so that unbind can still detach the click listener after
   * that field has been nulled.
   */
  private View annualErrorView;

  private View annualSuccessView;

  public ASFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderInfoAnnualPlateNo = Utils.findRequiredViewAsType(source, R.id.mc, "field 'orderInfoAnnualPlateNo'", TextView.class);
    target.orderInfoAnnualStatus = Utils.findRequiredViewAsType(source, R.id.md, "field 'orderInfoAnnualStatus'", TextView.class);
    target.orderInfoHint = Utils.findRequiredViewAsType(source, R.id.me, "field 'orderInfoHint'", TextView.class);
    // One lookup serves both the field and the click handler. findRequiredView fails at bind time
    // if the layout lacks this id, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.mg, "field 'orderInfoAnnualError' and method 'AnnualError'");
    target.orderInfoAnnualError = Utils.castView(view, R.id.mg, "field 'orderInfoAnnualError'", TextView.class);
    annualErrorView = view;
    // The debouncing listener ignores a tap that follows an accepted one too quickly, so a rapid
    // double tap calls AnnualError once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AnnualError();
      }
    });
    view = Utils.findRequiredView(source, R.id.mf, "field 'orderInfoAnnualSuccess' and method 'AnnualSuccess'");
    target.orderInfoAnnualSuccess = Utils.castView(view, R.id.mf, "field 'orderInfoAnnualSuccess'", TextView.class);
    annualSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AnnualSuccess();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and checking it for null makes a second unbind throw
    // IllegalStateException instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderInfoAnnualPlateNo = null;
    target.orderInfoAnnualStatus = null;
    target.orderInfoHint = null;
    target.orderInfoAnnualError = null;
    target.orderInfoAnnualSuccess = null;

    annualErrorView.setOnClickListener(null);
    annualErrorView = null;
    annualSuccessView.setOnClickListener(null);
    annualSuccessView = null;

    this.target = null;
  }
}
