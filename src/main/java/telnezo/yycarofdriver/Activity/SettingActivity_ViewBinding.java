/*
 * Fills SettingActivity's five view fields from a root view by id, and nulls them again in unbind
 * so the activity keeps no view references afterwards.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ShSwitchView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup requires its view. A missing id, or a view of another type, fails here with an
   * error naming the quoted field.
   */
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.f8, "field 'switchView'", ShSwitchView.class);
    target.CacheText = Utils.findRequiredViewAsType(source, R.id.f9, "field 'CacheText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call nulls target after clearing the fields.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.switchView = null;
    target.CacheText = null;

    this.target = null;
  }
}
