/*
 * Request hooks from BaseView plus a DriverBaseData success and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface AnnualCompleteListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
