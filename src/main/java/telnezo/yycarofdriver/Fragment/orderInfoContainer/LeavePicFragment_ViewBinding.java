/*
 * Binds the three ImageView slots of LeavePicFragment to views found under the source view,
 * failing at bind time if any is missing or is not an ImageView. No click handlers are bound here,
 * because the fragment sets its own listener. unbind nulls the three fields and clears the target,
 * and it throws IllegalStateException if called twice.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class LeavePicFragment_ViewBinding<T extends LeavePicFragment> implements Unbinder {
  protected T target;

  public LeavePicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.leaveOne = Utils.findRequiredViewAsType(source, R.id.l7, "field 'leaveOne'", ImageView.class);
    target.leaveTwo = Utils.findRequiredViewAsType(source, R.id.l8, "field 'leaveTwo'", ImageView.class);
    target.leaveThree = Utils.findRequiredViewAsType(source, R.id.l9, "field 'leaveThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leaveOne = null;
    target.leaveTwo = null;
    target.leaveThree = null;

    this.target = null;
  }
}
