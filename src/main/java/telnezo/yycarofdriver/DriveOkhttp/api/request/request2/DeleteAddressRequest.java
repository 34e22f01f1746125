/*
 * Deletes one saved address by id and passes the call, lifecycle provider and listener to the
 * inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.DeleteAddressRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DeleteAddressListener;

/**
 * 删除地点: DELETE account/address/receive/delete/{id}
 */
public class DeleteAddressRequest extends BaseRequest implements DeleteAddressRequester {

    @Override
    public void deleteAddress(String id, LifecycleProvider provider, final DeleteAddressListener listener) {
        // The listener's own success and error methods receive the outcome.
        send(api().deleteAddress(id), provider, listener, listener::onSuccess, listener::onError);
    }
}
