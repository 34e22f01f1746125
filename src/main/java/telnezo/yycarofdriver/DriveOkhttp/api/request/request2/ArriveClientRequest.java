/*
 * Sends one status update for an order number. The call, the caller's lifecycle provider and the
 * listener's success and error methods all go to the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.ArriveClientRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ArriveClientListener;

/**
 * 司机到达目的地(把车送回客户, 状态 9): POST order/driver/arrive/client
 */
public class ArriveClientRequest extends BaseRequest implements ArriveClientRequester {

    @Override
    public void arriveClient(String orderNo, LifecycleProvider provider, final ArriveClientListener listener) {
        // Only the order number is sent; the listener's own methods receive the outcome.
        send(api().arriveClient(orderNo), provider, listener, listener::onSuccess, listener::onError);
    }
}
