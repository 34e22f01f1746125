/*
 * Declares fetchDrawInfo for one order number, with a lifecycle provider and DrawInfoListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawInfoListener;

public interface DrawInfoRequester {
    void fetchDrawInfo(String orderNo, LifecycleProvider provider, DrawInfoListener listener);
}
