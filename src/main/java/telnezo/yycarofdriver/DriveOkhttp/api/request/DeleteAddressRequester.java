/*
 * Declares deleteAddress for an address id, with a lifecycle provider and DeleteAddressListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DeleteAddressListener;

public interface DeleteAddressRequester {
    void deleteAddress(String id, LifecycleProvider provider, DeleteAddressListener listener);
}
