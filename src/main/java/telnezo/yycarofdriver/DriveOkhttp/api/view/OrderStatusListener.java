/*
 * Extends BaseView with a DriverBaseData success hook and a string error hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface OrderStatusListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
