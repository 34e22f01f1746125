/*
 * Callback contract taking a single ApplyNowInfo result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

public interface ApplyNowInfoCallback extends RequestCallback {
    void onSuccess(ApplyNowInfo data);
    void onFailure(String message);
}
