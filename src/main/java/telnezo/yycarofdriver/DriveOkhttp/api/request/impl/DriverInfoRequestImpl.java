package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.CarInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoListener;

/**
 * 设置默认地址: PATCH account/address/receive/default/{id}
 */
public class DriverInfoRequestImpl extends BaseRequest implements CarInfoRequester {

    @Override
    public void fetchCarInfo(String id, LifecycleProvider provider, final CarInfoListener listener) {
        send(api().setDefaultAddress(id), provider, listener, listener::onSuccess, listener::onError);
    }
}
