/*
 * Marks one saved address as the default by passing the address id's API call, the caller's
 * lifecycle provider and the listener to the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.DefaultAddressRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DefaultAddressListener;

/**
 * 设置默认地址: PATCH account/address/receive/default/{id}
 */
public class DefaultAddressRequest extends BaseRequest implements DefaultAddressRequester {

    @Override
    public void setDefaultAddress(String id, LifecycleProvider provider, final DefaultAddressListener listener) {
        // The listener is passed as itself and also supplies the success and error handlers.
        send(api().setDefaultAddress(id), provider, listener, listener::onSuccess, listener::onError);
    }
}
