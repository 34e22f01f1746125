/*
 * BaseView hooks plus a DriverBaseData success; no onError is declared.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface SendCodeListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);
}
