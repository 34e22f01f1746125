/*
 * Loads the driver's order list for a numeric type through BaseRequest.send, bound to the given
 * lifecycle. On code "1" the whole response bean goes to onSuccess, and a 401 message goes to
 * onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.QueryDriveOrdersRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListView;

/**
 * 司机订单列表: GET order/driver/list/{type}
 */
public class QueryDriveOrdersRequest extends BaseRequest implements QueryDriveOrdersRequester {

    @Override
    public void queryDriveOrders(int type, LifecycleProvider provider, final OrderListView listener) {
        send(api().driverOrderList(type), provider, listener, listener::onSuccess, listener::onError);
    }
}
