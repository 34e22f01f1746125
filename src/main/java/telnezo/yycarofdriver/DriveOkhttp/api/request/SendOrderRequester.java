/*
 * Declares loadOrder for an order number and line flag, with a provider and SendOrderListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.SendOrderListener;

public interface SendOrderRequester {
    void loadOrder(String orderNo, String lineFlag, LifecycleProvider provider, SendOrderListener listener);
}
