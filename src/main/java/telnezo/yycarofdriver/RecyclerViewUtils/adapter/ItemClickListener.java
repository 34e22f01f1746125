/*
 * Callback that receives the position of a clicked item.
 */
package telnezo.yycarofdriver.RecyclerViewUtils.adapter;

public interface ItemClickListener {
    public void onItemClick(int position);
}
