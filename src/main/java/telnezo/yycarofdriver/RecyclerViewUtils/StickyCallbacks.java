/*
 * Nested aliases of the adapter package's two callback interfaces. They add no methods, so their
 * implementations are accepted by MyStickyDecoration.
 */
package telnezo.yycarofdriver.RecyclerViewUtils;

/**
 * 分组标题装饰（MyStickyDecoration）的回调，即 adapter 包里的 ItemProvider / ItemClickListener
 */
public class StickyCallbacks {
    public interface ItemProvider extends telnezo.yycarofdriver.RecyclerViewUtils.adapter.ItemProvider {
    }

    public interface ItemClickListener extends telnezo.yycarofdriver.RecyclerViewUtils.adapter.ItemClickListener {
    }
}
