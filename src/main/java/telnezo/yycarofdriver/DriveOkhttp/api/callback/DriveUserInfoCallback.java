/*
 * Callback contract taking a DriveUserInfoBean result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveUserInfoBean;

public interface DriveUserInfoCallback extends RequestCallback {
    void onSuccess(DriveUserInfoBean data);
    void onFailure(String message);
}
