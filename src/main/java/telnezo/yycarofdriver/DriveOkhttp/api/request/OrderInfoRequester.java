/*
 * Declares fetchOrderInfo for an order number, with a lifecycle provider and OrderInfoListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderInfoListener;

public interface OrderInfoRequester {
    void fetchOrderInfo(String orderNo, LifecycleProvider provider, OrderInfoListener listener);
}
