/*
 * Declares grabOrder for an order number and server code, reporting to a ReceivedOrdersView.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ReceivedOrdersView;

public interface GrabOrderRequester {
    void grabOrder(String orderNo, String serverCode, LifecycleProvider lifecycleProvider, ReceivedOrdersView callback);
}
