/*
 * Binds OrderDetailsActivity's annotated view fields to views under a given root and clears them
 * again. The constructor looks up each id as a required view of the stated type and assigns it to
 * the target. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  public OrderDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup carries the field name, so a missing or mistyped view fails with a message
    // naming that field.
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.takePicIndex1 = Utils.findRequiredViewAsType(source, R.id.eo, "field 'takePicIndex1'", ImageView.class);
    target.takePicIndex2 = Utils.findRequiredViewAsType(source, R.id.eq, "field 'takePicIndex2'", ImageView.class);
    target.orderDetailsConfirm = Utils.findRequiredViewAsType(source, R.id.er, "field 'orderDetailsConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.takePicIndex1 = null;
    target.takePicIndex2 = null;
    target.orderDetailsConfirm = null;

    // Clearing target is what makes the guard above reject a repeat unbind.
    this.target = null;
  }
}
