/*
 * Tap callback for a header; Builder.setOnGroupClickListener wraps it as an ItemClickListener.
 */
package telnezo.yycarofdriver.RecyclerViewUtils.listener;

/**
 * 点击分组标题，position为标题所属项的位置
 */
public interface OnGroupClickListener {
    void onClick(int position);
}
