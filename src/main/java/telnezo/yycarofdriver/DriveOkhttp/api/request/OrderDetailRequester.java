/*
 * Declares fetchOrderDetail for an order id, with a lifecycle provider and OrderDetailListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderDetailListener;

public interface OrderDetailRequester {
    void fetchOrderDetail(String orderId, LifecycleProvider provider, OrderDetailListener listener);
}
