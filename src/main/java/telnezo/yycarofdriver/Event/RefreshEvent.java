/*
 * Carries one flag telling receivers whether to reload.
 */
package telnezo.yycarofdriver.Event;

/**
 * 刷新事件: refresh 为 true 时收到的页面重新加载数据
 */
public class RefreshEvent {
    private boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
