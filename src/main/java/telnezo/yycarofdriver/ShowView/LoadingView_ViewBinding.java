/*
 * Binder that ButterKnife.bind uses for LoadingView: the constructor copies the image, text and
 * layout views found by id in the source view into the dialog's fields, and unbind nulls them
 * again.
 */
package telnezo.yycarofdriver.ShowView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class LoadingView_ViewBinding<T extends LoadingView> implements Unbinder {
  protected T target;

  public LoadingView_ViewBinding(T target, View source) {
    this.target = target;

    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.la, "field 'loadingImg'", ImageView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.lb, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.l_, "field 'loadingLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind; dismissLoading only unbinds while the dialog is showing, and its
    // own dismiss ends that state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingImg = null;
    target.loadingText = null;
    target.loadingLayout = null;

    this.target = null;
  }
}
