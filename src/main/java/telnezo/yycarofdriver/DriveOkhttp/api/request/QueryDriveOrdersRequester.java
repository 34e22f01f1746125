/*
 * Declares queryDriveOrders for an integer order type, reporting to an OrderListView.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListView;

public interface QueryDriveOrdersRequester {
    void queryDriveOrders(int type, LifecycleProvider provider, OrderListView callback);
}
