/*
 * Declares confirmOrder for an order id, passing a joinClient flag along with the provider and
 * listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ConfirmListener;

public interface ConfirmRequester {
    void confirmOrder(String orderId, boolean joinClient, LifecycleProvider provider, ConfirmListener listener);
}
