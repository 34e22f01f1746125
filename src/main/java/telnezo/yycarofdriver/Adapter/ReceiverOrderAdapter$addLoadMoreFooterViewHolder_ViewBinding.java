/*
 * Binds the load-more footer holder: the hint text, the progress bar and the enclosing
 * LinearLayout, which the adapter hides when there are no orders. Each view is required and cast
 * to its field type. unbind() nulls the three fields and the target; a repeated call throws
 * because the target is already gone.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class ReceiverOrderAdapter$addLoadMoreFooterViewHolder_ViewBinding<T extends ReceiverOrderAdapter.addLoadMoreFooterViewHolder> implements Unbinder {
  protected T target;

  public ReceiverOrderAdapter$addLoadMoreFooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.hp, "field 'hint'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ho, "field 'progressBar'", ProgressBar.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.hn, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hint = null;
    target.progressBar = null;
    target.layout = null;

    this.target = null;
  }
}
