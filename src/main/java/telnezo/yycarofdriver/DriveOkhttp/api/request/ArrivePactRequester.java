/*
 * Declares arrivePact for one order number; its listener parameter is named callback here.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ArrivePactListener;

public interface ArrivePactRequester {
    void arrivePact(String orderNo, LifecycleProvider provider, ArrivePactListener callback);
}
