/*
 * Wires TakePicOfCarAdapter's holder. The constructor finds the picture, its name label, the take
 * image and the clickable container by id, casting each to its widget type and failing at once if
 * one is missing. unbind sets all four fields and target to null; called a second time, it throws
 * IllegalStateException.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class TakePicOfCarAdapter$MyTakePicOfCarHolder_ViewBinding<T extends TakePicOfCarAdapter.MyTakePicOfCarHolder> implements Unbinder {
  protected T target;

  public TakePicOfCarAdapter$MyTakePicOfCarHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.oj, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ok, "field 'name'", TextView.class);
    target.take = Utils.findRequiredViewAsType(source, R.id.ol, "field 'take'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.fk, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.name = null;
    target.take = null;
    target.layout = null;

    this.target = null;
  }
}
