/*
 * Binds a UserInfoFragment's views from an inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also gives the contact view a debounced
 * click listener that calls ContactUser. unbind reverses this: it clears those fields, detaches
 * the listener and drops the target, so it can run only once per binding.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class UserInfoFragment_ViewBinding<T extends UserInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the same view that received it.
   */
  private View contactView;

  public UserInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.userOrderName = Utils.findRequiredViewAsType(source, R.id.n2, "field 'userOrderName'", TextView.class);
    // Looked up as a plain View because the same view serves both as the userOrderContact field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.n3, "field 'userOrderContact' and method 'ContactUser'");
    target.userOrderContact = Utils.castView(view, R.id.n3, "field 'userOrderContact'", TextView.class);
    contactView = view;
    // DebouncingOnClickListener forwards to doClick, so rapid repeated taps on the contact view do
    // not each reach ContactUser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ContactUser();
      }
    });
    target.orderUserPlate = Utils.findRequiredViewAsType(source, R.id.n4, "field 'orderUserPlate'", TextView.class);
    target.orderUserTime = Utils.findRequiredViewAsType(source, R.id.n5, "field 'orderUserTime'", TextView.class);
    target.orderUserLoca = Utils.findRequiredViewAsType(source, R.id.n6, "field 'orderUserLoca'", TextView.class);
    target.orderUserImg = Utils.findRequiredViewAsType(source, R.id.n1, "field 'orderUserImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it a second time fails here instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userOrderName = null;
    target.userOrderContact = null;
    target.orderUserPlate = null;
    target.orderUserTime = null;
    target.orderUserLoca = null;
    target.orderUserImg = null;

    // The listener holds the fragment through target, so removing it lets the fragment be released
    // even if the view lives on.
    contactView.setOnClickListener(null);
    contactView = null;

    this.target = null;
  }
}
