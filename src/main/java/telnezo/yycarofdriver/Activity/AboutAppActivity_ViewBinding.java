/*
 * Binds AboutAppActivity's four title and version views by id when constructed and clears them in
 * unbind; findRequiredViewAsType throws an exception naming the field if a view is missing or has
 * the wrong type.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class AboutAppActivity_ViewBinding<T extends AboutAppActivity> implements Unbinder {
  protected T target;

  public AboutAppActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.jb, "field 'cancle'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.nk, "field 'title'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.nl, "field 'confirm'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.cn, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancle = null;
    target.title = null;
    target.confirm = null;
    target.version = null;

    this.target = null;
  }
}
