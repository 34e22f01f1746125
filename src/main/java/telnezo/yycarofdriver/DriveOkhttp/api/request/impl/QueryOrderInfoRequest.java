/*
 * Fetches one order's details by order number and passes the call, lifecycle provider and listener
 * callbacks to the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderInfoListener;

/**
 * 订单详情: GET order/{orderNo}
 */
public class QueryOrderInfoRequest extends BaseRequest implements OrderInfoRequester {

    @Override
    public void fetchOrderInfo(String orderNo, LifecycleProvider provider, final OrderInfoListener listener) {
        // The listener's own methods receive the outcome, with no unwrapping.
        send(api().orderInfo(orderNo), provider, listener, listener::onSuccess, listener::onError);
    }
}
