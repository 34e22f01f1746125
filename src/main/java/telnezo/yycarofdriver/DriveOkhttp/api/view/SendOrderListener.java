/*
 * BaseView hooks plus a SendOrderBean success result and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.SendOrderBean;

public interface SendOrderListener extends BaseView {

    void onSuccess(SendOrderBean orderBean);

    void onError(String error);
}
