/*
 * Looks up the four views of the empty-state footer row in an inflated layout by resource id and
 * stores them in the holder's fields. unbind later sets them back to null. Each lookup throws if
 * the id is missing or the view has another type, and the error message names the field.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class WithDrawOrderListAdapter$FootViewHolder_ViewBinding<T extends WithDrawOrderListAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  public WithDrawOrderListAdapter$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.defaultImg = Utils.findRequiredViewAsType(source, R.id.o1, "field 'defaultImg'", ImageView.class);
    target.defaultHint = Utils.findRequiredViewAsType(source, R.id.o2, "field 'defaultHint'", TextView.class);
    target.defaultGoOrder = Utils.findRequiredViewAsType(source, R.id.o3, "field 'defaultGoOrder'", TextView.class);
    target.footLayout = Utils.findRequiredViewAsType(source, R.id.hn, "field 'footLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once, because the last step sets target to null and a second call then
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.defaultImg = null;
    target.defaultHint = null;
    target.defaultGoOrder = null;
    target.footLayout = null;

    this.target = null;
  }
}
