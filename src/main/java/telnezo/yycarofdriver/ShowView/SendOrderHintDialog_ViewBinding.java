/*
 * Connects the view fields of a SendOrderHintDialog to the views of its layout, and releases them
 * again. The constructor finds each view by its id in the given source view and stores it in the
 * matching field of the target. unbind clears every such field and then the target reference, so a
 * binding instance can be cleared only once.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class SendOrderHintDialog_ViewBinding<T extends SendOrderHintDialog> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field when the view is absent or not of the
   * expected class, so the layout must contain all eleven ids.
   */
  public SendOrderHintDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.dis_driver = Utils.findRequiredViewAsType(source, R.id.kr, "field 'dis_driver'", TextView.class);
    target.dis_total = Utils.findRequiredViewAsType(source, R.id.kt, "field 'dis_total'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.kv, "field 'time'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.kw, "field 'adress'", TextView.class);
    target.placeInfo = Utils.findRequiredViewAsType(source, R.id.kx, "field 'placeInfo'", TextView.class);
    target.platNo = Utils.findRequiredViewAsType(source, R.id.ky, "field 'platNo'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.kz, "field 'money'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.l0, "field 'confirm'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.l1, "field 'close'", ImageView.class);
    target.flag_hint = Utils.findRequiredViewAsType(source, R.id.ks, "field 'flag_hint'", TextView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.kp, "field 'order_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dis_driver = null;
    target.dis_total = null;
    target.time = null;
    target.adress = null;
    target.placeInfo = null;
    target.platNo = null;
    target.money = null;
    target.confirm = null;
    target.close = null;
    target.flag_hint = null;
    target.order_title = null;

    this.target = null;
  }
}
