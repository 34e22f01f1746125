/*
 * Sends one status update for an order number. The call, the caller's lifecycle provider and the
 * listener's success and error methods all go to the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.ArrivePlaceRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ArrivePlaceListener;

/**
 * 司机到达服务地点(状态 5): POST order/driver/arrive/place
 */
public class ArrivePlaceRequest extends BaseRequest implements ArrivePlaceRequester {

    @Override
    public void arrivePlace(String orderNo, LifecycleProvider provider, final ArrivePlaceListener listener) {
        // Only the order number is sent; the listener's own methods receive the outcome.
        send(api().arrivePlace(orderNo), provider, listener, listener::onSuccess, listener::onError);
    }
}
