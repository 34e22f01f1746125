/*
 * BaseView hooks plus a DriverBaseData success and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface CarPicsListener extends BaseView {

    void onSuccess(DriverBaseData countBean);

    void onError(String error);
}
