/*
 * Binds PhotoViewActivity's pager and index TextView by id, and nulls them in unbind, which throws
 * if it is called a second time. A missing id or a view of the wrong type makes the constructor
 * throw with a message naming the field.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ViewPagerFixed;

public class PhotoViewActivity_ViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  public PhotoViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ev, "field 'mViewPager'", ViewPagerFixed.class);
    target.hintIndex = Utils.findRequiredViewAsType(source, R.id.eu, "field 'hintIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.hintIndex = null;

    this.target = null;
  }
}
