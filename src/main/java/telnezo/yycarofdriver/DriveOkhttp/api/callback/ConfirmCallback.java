/*
 * Callback contract taking a DriverBaseData result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface ConfirmCallback extends RequestCallback {
    void onSuccess(DriverBaseData data);
    void onFailure(String message);
}
