/*
 * Extends BaseView with a DriverBaseData success hook and an onError string hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface EditAccountListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
