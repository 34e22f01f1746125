/*
 * Adds to BaseView a success hook carrying DriverBaseData and an onError string hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface ArriveClientListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
