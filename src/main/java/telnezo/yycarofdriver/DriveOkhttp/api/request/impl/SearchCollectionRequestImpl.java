/*
 * Loads the driver's list of saved addresses. The API call takes no arguments, and its result
 * reaches the listener through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.SearchCollectionRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.SearchCollectionListener;

/**
 * 常用地址列表: GET account/address/receive/list
 */
public class SearchCollectionRequestImpl extends BaseRequest implements SearchCollectionRequester {

    @Override
    public void fetchSearchCollection(LifecycleProvider provider, final SearchCollectionListener listener) {
        // Success and error go straight to the listener's own methods.
        send(api().receiveAddressList(), provider, listener, listener::onSuccess, listener::onError);
    }
}
