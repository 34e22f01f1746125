/*
 * Wires a SearchLocaInfoAdapter search row. The constructor looks up the selection mark, the
 * clickable row layout and two text views by id, and fails at once if any is missing. unbind
 * clears those fields and drops target, and throws if target was already dropped.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class SearchLocaInfoAdapter$MySearchHolder_ViewBinding<T extends SearchLocaInfoAdapter.MySearchHolder> implements Unbinder {
  protected T target;

  public SearchLocaInfoAdapter$MySearchHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.choose = Utils.findRequiredViewAsType(source, R.id.oc, "field 'choose'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ob, "field 'layout'", RelativeLayout.class);
    // The list keeps id order, so index 0 is the title text and index 1 is the address line;
    // onBindViewHolder reads them by those indexes.
    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.od, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.oe, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.choose = null;
    target.layout = null;
    target.textViews = null;

    this.target = null;
  }
}
