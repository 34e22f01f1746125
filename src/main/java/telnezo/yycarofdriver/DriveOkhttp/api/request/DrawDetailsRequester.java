/*
 * Declares fetchDrawDetails, keyed by a status string rather than an order, with provider and
 * listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawDetailsListener;

public interface DrawDetailsRequester {
    void fetchDrawDetails(String status, LifecycleProvider provider, DrawDetailsListener listener);
}
