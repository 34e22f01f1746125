/*
 * Binds the three views of a car picture row holder from its item view, and clears them again on
 * unbind. The constructor looks up each view by id and expected type, and fails when one is
 * absent. unbind nulls the fields and then the target, so a second call throws.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class CarPicFmAdapter$MyCarPicHolder_ViewBinding<T extends CarPicFmAdapter.MyCarPicHolder> implements Unbinder {
  protected T target;

  public CarPicFmAdapter$MyCarPicHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.oj, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ok, "field 'name'", TextView.class);
    target.take = Utils.findRequiredViewAsType(source, R.id.ol, "field 'take'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.name = null;
    target.take = null;

    this.target = null;
  }
}
