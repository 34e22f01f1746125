/*
 * Declares setDefaultAddress for an address id, with a lifecycle provider and a
 * DefaultAddressListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DefaultAddressListener;

public interface DefaultAddressRequester {
    void setDefaultAddress(String id, LifecycleProvider provider, DefaultAddressListener listener);
}
