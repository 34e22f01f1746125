/*
 * Finds the fragment's two ImageViews and its date TextView under the source view. Taps on either
 * image go to clickShowPic with the tapped view, which the fragment tells apart by id. unbind
 * nulls the three fields, removes both listeners and clears the target, so it can run only once.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class CarInfoFragment_ViewBinding<T extends CarInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Retained because unbind clears the target's field before it uses this view to detach the
   * listener.
   */
  private View carinfoPicView;

  private View carinfoPolicyView;

  public CarInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both images share clickShowPic. The view passed in is the tapped one, which is how the
    // fragment chooses index 0 or 1.
    view = Utils.findRequiredView(source, R.id.gf, "field 'carinfoPic'");
    target.carinfoPic = Utils.castView(view, R.id.gf, "field 'carinfoPic'", ImageView.class);
    carinfoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowPic(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gg, "field 'carinfoPolicy'");
    target.carinfoPolicy = Utils.castView(view, R.id.gg, "field 'carinfoPolicy'", ImageView.class);
    carinfoPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowPic(v);
      }
    });
    target.carinfoDate = Utils.findRequiredViewAsType(source, R.id.gj, "field 'carinfoDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carinfoPic = null;
    target.carinfoPolicy = null;
    target.carinfoDate = null;

    carinfoPicView.setOnClickListener(null);
    carinfoPicView = null;
    carinfoPolicyView.setOnClickListener(null);
    carinfoPolicyView = null;

    this.target = null;
  }
}
