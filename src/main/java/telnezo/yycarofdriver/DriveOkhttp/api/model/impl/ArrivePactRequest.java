/*
 * Reports the driver's arrival at the signing point for an order through BaseRequest.send, bound
 * to the given lifecycle. On code "1" the whole response bean reaches listener.onSuccess, and a
 * 401 message goes to listener.onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.ArrivePactRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ArrivePactListener;

/**
 * 司机到达签约点(取车地址, 状态 2): POST order/driver/arrive/pact
 */
public class ArrivePactRequest extends BaseRequest implements ArrivePactRequester {

    @Override
    public void arrivePact(String orderNo, LifecycleProvider provider, final ArrivePactListener listener) {
        send(api().arrivePact(orderNo), provider, listener, listener::onSuccess, listener::onError);
    }
}
