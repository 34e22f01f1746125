/*
 * Callback contract taking a ReceivedOrders result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;

public interface ReceivedOrdersCallback extends RequestCallback {
    void onSuccess(ReceivedOrders data);
    void onFailure(String message);
}
