/*
 * BaseView hooks plus a CarInfoBean success result and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.CarInfoBean;

public interface CarInfoView extends BaseView {

    void onSuccess(CarInfoBean carInfoBean);

    void onError(String error);
}
