/*
 * Carries one URL string for a web page screen to load.
 */
package telnezo.yycarofdriver.Event;

/**
 * 打开网页事件, WebViewActivity 读取要加载的地址
 */
public class OpenUrlEvent {
    private String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
