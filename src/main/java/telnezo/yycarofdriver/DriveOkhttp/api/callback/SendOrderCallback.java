/*
 * Callback contract taking a SendOrderBean result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.SendOrderBean;

public interface SendOrderCallback extends RequestCallback {
    abstract void onSuccess(SendOrderBean data);
    abstract void onFailure(String message);
}
