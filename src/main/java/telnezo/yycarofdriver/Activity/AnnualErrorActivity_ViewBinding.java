/*
 * Wires AnnualErrorActivity's views and click handlers when constructed and undoes both in unbind.
 * Each view that also carries a click method is found once, cast into its field, kept in a private
 * view field, and given a DebouncingOnClickListener, which ignores further clicks until the main
 * thread has handled the previous one. Two extra views have no field and get only a listener, so
 * two views lead to selectErrorOne and two lead to selectErrorTwo.
 */
package telnezo.yycarofdriver.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class AnnualErrorActivity_ViewBinding<T extends AnnualErrorActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps a clicked view so that unbind can remove its listener; none of them
   * is exposed to the activity.
   */
  private View view2131689601;

  private View view2131689602;

  private View view2131689603;

  private View view2131689604;

  private View view2131689607;

  private View view2131689608;

  /**
   * target is final so that the anonymous listeners can call back into it.
   */
  public AnnualErrorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field or method in that message.
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.annualErrorPlateNo = Utils.findRequiredViewAsType(source, R.id.cq, "field 'annualErrorPlateNo'", TextView.class);
    // findRequiredView followed by castView splits the lookup, so one view serves both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.cs, "field 'annualErrorImgOne' and method 'selectErrorOne'");
    target.annualErrorImgOne = Utils.castView(view, R.id.cs, "field 'annualErrorImgOne'", ImageView.class);
    view2131689601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectErrorOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.cu, "field 'annualErrorImgTwo' and method 'selectErrorTwo'");
    target.annualErrorImgTwo = Utils.castView(view, R.id.cu, "field 'annualErrorImgTwo'", ImageView.class);
    view2131689603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectErrorTwo();
      }
    });
    target.annualErrorRecyclerView = Utils.findRequiredViewAsType(source, R.id.cx, "field 'annualErrorRecyclerView'", RecyclerView.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.cw, "field 'chooseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cy, "field 'takePicLayout' and method 'TakePhoto'");
    target.takePicLayout = Utils.castView(view, R.id.cy, "field 'takePicLayout'", RelativeLayout.class);
    view2131689607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.cz, "field 'error_post' and method 'AnnualErrorPost'");
    target.error_post = Utils.castView(view, R.id.cz, "field 'error_post'", TextView.class);
    view2131689608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AnnualErrorPost();
      }
    });
    // ct and cv are bound only for their clicks, which gives selectErrorOne and selectErrorTwo a
    // second tap target each.
    view = Utils.findRequiredView(source, R.id.ct, "method 'selectErrorOne'");
    view2131689602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectErrorOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv, "method 'selectErrorTwo'");
    view2131689604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectErrorTwo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are set to null first, then each stored view loses its listener, so the views no
    // longer hold the activity through the anonymous classes.
    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.annualErrorPlateNo = null;
    target.annualErrorImgOne = null;
    target.annualErrorImgTwo = null;
    target.annualErrorRecyclerView = null;
    target.chooseLayout = null;
    target.takePicLayout = null;
    target.error_post = null;

    view2131689601.setOnClickListener(null);
    view2131689601 = null;
    view2131689603.setOnClickListener(null);
    view2131689603 = null;
    view2131689607.setOnClickListener(null);
    view2131689607 = null;
    view2131689608.setOnClickListener(null);
    view2131689608 = null;
    view2131689602.setOnClickListener(null);
    view2131689602 = null;
    view2131689604.setOnClickListener(null);
    view2131689604 = null;

    // Clearing target makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
