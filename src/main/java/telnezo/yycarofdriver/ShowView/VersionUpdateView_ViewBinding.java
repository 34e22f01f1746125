/*
 * Connects the three TextView fields of a VersionUpdateView to the views of its layout, and
 * releases them. The constructor looks each one up by id in the source view and fails when one is
 * missing or of another class. unbind sets the fields and the target to null, and throws if it is
 * called a second time.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class VersionUpdateView_ViewBinding<T extends VersionUpdateView> implements Unbinder {
  protected T target;

  public VersionUpdateView_ViewBinding(T target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.l4, "field 'hint'", TextView.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.l6, "field 'update'", TextView.class);
    target.afterUpdate = Utils.findRequiredViewAsType(source, R.id.l5, "field 'afterUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hint = null;
    target.update = null;
    target.afterUpdate = null;

    this.target = null;
  }
}
