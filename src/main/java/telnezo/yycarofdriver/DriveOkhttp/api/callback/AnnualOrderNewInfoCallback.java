/*
 * Callback contract taking an AnnualOrderNewInfo result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrderNewInfo;

public interface AnnualOrderNewInfoCallback extends RequestCallback {
    void onSuccess(AnnualOrderNewInfo data);
    void onFailure(String message);
}
