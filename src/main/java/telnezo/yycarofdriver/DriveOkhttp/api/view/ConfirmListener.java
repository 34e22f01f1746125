/*
 * Extends BaseView with a DriverBaseData success callback and a string error callback.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface ConfirmListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
