/*
 * Butterknife view binding for WebViewActivity. The constructor stores each view found by id into
 * the Activity's fields, and unbind nulls those fields and the target.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ProgressWebView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a ProgressWebView; the quoted field name is used in
    // that message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fj, "field 'webView'", ProgressWebView.class);
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;

    this.target = null;
  }
}
