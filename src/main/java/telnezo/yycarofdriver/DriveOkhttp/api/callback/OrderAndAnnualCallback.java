/*
 * Callback contract taking an OrderAndAnnualBean result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnualBean;

public interface OrderAndAnnualCallback extends RequestCallback {
    void onSuccess(OrderAndAnnualBean data);

    void onFailure(String message);
}
