/*
 * Binds TakePicOfCarActivity's ten view fields from a root view to their layout ids, and clears
 * them again on unbind.
 */
package telnezo.yycarofdriver.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

/**
 * 项目名称：yycarofdriver
 * 类描述：  提车后照片页面 视图绑定
 */
public class TakePicOfCarActivity_ViewBinding<T extends TakePicOfCarActivity> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Each lookup fails if the id is absent or the view is of another type, so the layout must
   * contain all ten; the quoted field names appear only in those error messages.
   */
  public TakePicOfCarActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.PicRecyclerView = Utils.findRequiredViewAsType(source, R.id.f_, "field 'PicRecyclerView'", RecyclerView.class);
    target.PicNoDamage = Utils.findRequiredViewAsType(source, R.id.fa, "field 'PicNoDamage'", ImageView.class);
    target.Damage = Utils.findRequiredViewAsType(source, R.id.fb, "field 'Damage'", ImageView.class);
    target.DamageRecycler = Utils.findRequiredViewAsType(source, R.id.fc, "field 'DamageRecycler'", RecyclerView.class);
    target.PicNoPrecious = Utils.findRequiredViewAsType(source, R.id.fd, "field 'PicNoPrecious'", ImageView.class);
    target.PicPrecious = Utils.findRequiredViewAsType(source, R.id.fe, "field 'PicPrecious'", ImageView.class);
    target.PreciousRecycler = Utils.findRequiredViewAsType(source, R.id.ff, "field 'PreciousRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.PicRecyclerView = null;
    target.PicNoDamage = null;
    target.Damage = null;
    target.DamageRecycler = null;
    target.PicNoPrecious = null;
    target.PicPrecious = null;
    target.PreciousRecycler = null;

    // Dropping the reference releases the activity and arms the check above.
    this.target = null;
  }
}
