/*
 * Supplies the text and the view for an item position.
 */
package telnezo.yycarofdriver.RecyclerViewUtils.adapter;

import android.view.View;

public interface ItemProvider {
    public String getItemText(int position);
    public View getItemView(int position);
}
