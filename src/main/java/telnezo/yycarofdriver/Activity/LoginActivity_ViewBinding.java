/*
 * Wires the login screen's views to the activity's fields and detaches them again. The constructor
 * looks up each id in the source view and casts it to the field's type; unbind nulls the same ten
 * fields so the activity no longer holds its views.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a wrong view type fails here, and the quoted field
   * name labels that error.
   */
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.e0, "field 'phone'", EditText.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.e2, "field 'code_edit'", EditText.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.e4, "field 'sendCode'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.e5, "field 'login'", TextView.class);
    target.publicCancle = Utils.findRequiredViewAsType(source, R.id.nh, "field 'publicCancle'", TextView.class);
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.ni, "field 'publicTitle'", TextView.class);
    target.publicEnsure = Utils.findRequiredViewAsType(source, R.id.nj, "field 'publicEnsure'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.e6, "field 'version'", TextView.class);
    target.img_clean = Utils.findRequiredViewAsType(source, R.id.e1, "field 'img_clean'", ImageView.class);
    target.auth_clean = Utils.findRequiredViewAsType(source, R.id.e3, "field 'auth_clean'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.code_edit = null;
    target.sendCode = null;
    target.login = null;
    target.publicCancle = null;
    target.publicTitle = null;
    target.publicEnsure = null;
    target.version = null;
    target.img_clean = null;
    target.auth_clean = null;

    this.target = null;
  }
}
