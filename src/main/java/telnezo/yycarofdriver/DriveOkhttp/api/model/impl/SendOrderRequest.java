/*
 * Loads the driver's signing of an order, with the order number and line flag placed in the path,
 * through BaseRequest.send tied to the given lifecycle. The full response goes to onSuccess, and a
 * 401 message goes to onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.SendOrderRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.SendOrderListener;

/**
 * 司机签约订单: GET order/driver/pact/{orderNo}/{lineFlag}
 */
public class SendOrderRequest extends BaseRequest implements SendOrderRequester {

    @Override
    public void loadOrder(String orderNo, String lineFlag, LifecycleProvider provider, final SendOrderListener listener) {
        send(api().driverPact(orderNo, lineFlag), provider, listener, listener::onSuccess, listener::onError);
    }
}
