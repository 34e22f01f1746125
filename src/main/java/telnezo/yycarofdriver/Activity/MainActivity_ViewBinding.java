/*
 * Fills the main screen's view fields from a layout root and later clears them. The constructor
 * looks up seven views by id and casts each one to its field's type. unbind nulls those same
 * fields and drops the target, so each binding can be unbound only once.
 */
package telnezo.yycarofdriver.Activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ProgressWebView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another
    // class, so the layout must contain all seven ids with these types.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.e7, "field 'drawerLayout'", DrawerLayout.class);
    target.Web = Utils.findRequiredViewAsType(source, R.id.lh, "field 'Web'", ProgressWebView.class);
    target.UserName = Utils.findRequiredViewAsType(source, R.id.lg, "field 'UserName'", TextView.class);
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.nm, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nn, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.no, "field 'titleImgRight'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.e8, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.Web = null;
    target.UserName = null;
    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.navigationView = null;

    this.target = null;
  }
}
