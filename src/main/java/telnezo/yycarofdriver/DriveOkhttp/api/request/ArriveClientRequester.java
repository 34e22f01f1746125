/*
 * Declares arriveClient for one order number, with a lifecycle provider and an
 * ArriveClientListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ArriveClientListener;

public interface ArriveClientRequester {
    void arriveClient(String orderNo, LifecycleProvider provider, ArriveClientListener listener);
}
