/*
 * Looks up fourteen views in a source view by resource id, checks each against its expected class,
 * and assigns it to a field of the target activity. The constructor does all of this binding at
 * once. unbind reverses it by nulling every field and then the stored target, so unbind may run
 * only once and the fields must not be used after it.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;

public class MyPurseActivity_ViewBinding<T extends MyPurseActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; unbind reads null here as a sign that
   * it has already run.
   */
  protected T target;

  /**
   * Each lookup throws if the id is absent from source or the view has another class, so a layout
   * missing any of these views fails here rather than later through a null field; the quoted field
   * names only feed that error message.
   */
  public MyPurseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.purseMoney = Utils.findRequiredViewAsType(source, R.id.ea, "field 'purseMoney'", TextView.class);
    target.purse_status = Utils.findRequiredViewAsType(source, R.id.eb, "field 'purse_status'", TextView.class);
    target.withdrawHint = Utils.findRequiredViewAsType(source, R.id.el, "field 'withdrawHint'", TextView.class);
    target.withdrawLayout = Utils.findRequiredViewAsType(source, R.id.ej, "field 'withdrawLayout'", RelativeLayout.class);
    target.withdrawConfirm = Utils.findRequiredViewAsType(source, R.id.ek, "field 'withdrawConfirm'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.ed, "field 'total_money'", TextView.class);
    target.Cash_withdrawale_money = Utils.findRequiredViewAsType(source, R.id.ee, "field 'Cash_withdrawale_money'", TextView.class);
    target.withdraw_money = Utils.findRequiredViewAsType(source, R.id.ef, "field 'withdraw_money'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.ei, "field 'account'", TextView.class);
    target.account_hint = Utils.findRequiredViewAsType(source, R.id.eg, "field 'account_hint'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.e9, "field 'refreshLayout'", SwipeRefreshLayoutCompat.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.purseMoney = null;
    target.purse_status = null;
    target.withdrawHint = null;
    target.withdrawLayout = null;
    target.withdrawConfirm = null;
    target.total_money = null;
    target.Cash_withdrawale_money = null;
    target.withdraw_money = null;
    target.account = null;
    target.account_hint = null;
    target.refreshLayout = null;

    // Dropping the reference lets the activity be collected even if this binder object is kept.
    this.target = null;
  }
}
