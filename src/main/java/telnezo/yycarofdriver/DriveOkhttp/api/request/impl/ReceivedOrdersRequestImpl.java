/*
 * Claims an order for the driver by sending the order number and service code as query parameters
 * through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.GrabOrderRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ReceivedOrdersView;

/**
 * 司机接收(抢)订单: POST order/driver/receive
 */
public class ReceivedOrdersRequestImpl extends BaseRequest implements GrabOrderRequester {

    @Override
    public void grabOrder(String orderNo, String serverCode, LifecycleProvider provider, final ReceivedOrdersView listener) {
        // The query pairs are name first, then value: orderNo, then serverCode, each passed as
        // given.
        send(api().receiveOrders(query("orderNo", orderNo, "serverCode", serverCode)), provider, listener,
                listener::onSuccess, listener::onError);
    }
}
