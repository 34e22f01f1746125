/*
 * Fills SearchAdressActivity's ten view fields from a root view by id, and clears them again in
 * unbind so the activity keeps no view references after it.
 */
package telnezo.yycarofdriver.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import telnezo.yycarofdriver.R;

public class SearchAdressActivity_ViewBinding<T extends SearchAdressActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup requires its view. A missing id, or a view of another type, fails here with an
   * error naming the quoted field, so a layout change shows up at bind time instead of as a null
   * later.
   */
  public SearchAdressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.locationLeft = Utils.findRequiredViewAsType(source, R.id.lc, "field 'locationLeft'", ImageView.class);
    target.locationCenter = Utils.findRequiredViewAsType(source, R.id.ld, "field 'locationCenter'", TextView.class);
    target.locationRight = Utils.findRequiredViewAsType(source, R.id.le, "field 'locationRight'", TextView.class);
    target.locationMap = Utils.findRequiredViewAsType(source, R.id.f2, "field 'locationMap'", MapView.class);
    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.f4, "field 'locationRecyclerView'", RecyclerView.class);
    target.locationImg = Utils.findRequiredViewAsType(source, R.id.f3, "field 'locationImg'", ImageView.class);
    target.edit_location = Utils.findRequiredViewAsType(source, R.id.f0, "field 'edit_location'", EditText.class);
    target.hint_location = Utils.findRequiredViewAsType(source, R.id.f1, "field 'hint_location'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.f5, "field 'progressBar'", ProgressBar.class);
    target.key_progress = Utils.findRequiredViewAsType(source, R.id.f7, "field 'key_progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local allows the null check. A second unbind throws because the first
    // one sets target to null at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.locationLeft = null;
    target.locationCenter = null;
    target.locationRight = null;
    target.locationMap = null;
    target.locationRecyclerView = null;
    target.locationImg = null;
    target.edit_location = null;
    target.hint_location = null;
    target.progressBar = null;
    target.key_progress = null;

    this.target = null;
  }
}
