/*
 * Declares arrivePlace, keyed by an order id rather than an order number, with provider and
 * listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ArrivePlaceListener;

public interface ArrivePlaceRequester {
    void arrivePlace(String orderId, LifecycleProvider provider, ArrivePlaceListener listener);
}
