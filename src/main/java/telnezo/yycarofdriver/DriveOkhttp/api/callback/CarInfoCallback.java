/*
 * Callback contract taking a CarInfoBean result or a failure message, on top of RequestCallback's
 * hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.CarInfoBean;

public interface CarInfoCallback extends RequestCallback {
    void onSuccess(CarInfoBean data);

    void onFailure(String message);
}
