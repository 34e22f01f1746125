/*
 * Binds the five TextViews of an address row into one list, in the order o6, o7, o8, o9, o_.
 * SearchFmAdapter reads them by index 0 to 4, so this order decides which text gets which action.
 * Every lookup is required. unbind() drops the list and the target and throws if they are already
 * cleared.
 */
package telnezo.yycarofdriver.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import telnezo.yycarofdriver.R;

public class SearchFmAdapter$CollectionHolder_ViewBinding<T extends SearchFmAdapter.CollectionHolder> implements Unbinder {
  protected T target;

  public SearchFmAdapter$CollectionHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.textViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.o6, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.o7, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.o8, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.o9, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.o_, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViews = null;

    this.target = null;
  }
}
