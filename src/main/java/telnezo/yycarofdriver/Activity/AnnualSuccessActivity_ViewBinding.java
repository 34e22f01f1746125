/*
 * Connects AnnualSuccessActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id in source and assigns it to
 * the matching field of target. For the three clickable views it also attaches a listener that
 * calls the annotated method, and keeps those views so unbind can detach the listeners. unbind
 * nulls every field and listener and then the target, so calling it twice throws.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

/**
 * The type parameter lets the same binding serve AnnualSuccessActivity or a subclass of it.
 */
public class AnnualSuccessActivity_ViewBinding<T extends AnnualSuccessActivity> implements Unbinder {
  protected T target;

  private View annualSuccessImgView;

  private View annualSuccessLayoutView;

  private View annualSuccessPostView;

  /**
   * findRequiredViewAsType and castView throw if an id is absent from source or is bound to a
   * different view class. The quoted description names the field in the error message.
   */
  public AnnualSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleImgLeft = Utils.findRequiredViewAsType(source, R.id.jb, "field 'titleImgLeft'", ImageView.class);
    target.titleImgCenter = Utils.findRequiredViewAsType(source, R.id.nk, "field 'titleImgCenter'", TextView.class);
    target.titleImgRight = Utils.findRequiredViewAsType(source, R.id.nl, "field 'titleImgRight'", ImageView.class);
    target.annualSuccessPlateNo = Utils.findRequiredViewAsType(source, R.id.d0, "field 'annualSuccessPlateNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d3, "field 'annualSuccessImg' and method 'takeAnnualPic'");
    target.annualSuccessImg = Utils.castView(view, R.id.d3, "field 'annualSuccessImg'", ImageView.class);
    annualSuccessImgView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap on the image opens the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takeAnnualPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.d2, "field 'annualSuccessLayout' and method 'takeAnnualFirstPic'");
    target.annualSuccessLayout = Utils.castView(view, R.id.d2, "field 'annualSuccessLayout'", RelativeLayout.class);
    annualSuccessLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takeAnnualFirstPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.d4, "field 'annualSuccessPost' and method 'postAnnualOrder'");
    target.annualSuccessPost = Utils.castView(view, R.id.d4, "field 'annualSuccessPost'", TextView.class);
    annualSuccessPostView = view;
    // Debouncing also keeps a rapid double tap on the post button from sending two completion
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postAnnualOrder();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleImgLeft = null;
    target.titleImgCenter = null;
    target.titleImgRight = null;
    target.annualSuccessPlateNo = null;
    target.annualSuccessImg = null;
    target.annualSuccessLayout = null;
    target.annualSuccessPost = null;

    // Listeners are cleared through the stored views, since target's fields were just nulled.
    annualSuccessImgView.setOnClickListener(null);
    annualSuccessImgView = null;
    annualSuccessLayoutView.setOnClickListener(null);
    annualSuccessLayoutView = null;
    annualSuccessPostView.setOnClickListener(null);
    annualSuccessPostView = null;

    this.target = null;
  }
}
