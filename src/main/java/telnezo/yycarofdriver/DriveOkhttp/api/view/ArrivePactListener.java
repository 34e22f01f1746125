/*
 * Extends BaseView with onSuccess taking DriverBaseData and onError taking a message.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface ArrivePactListener extends BaseView {

    void onSuccess(DriverBaseData baseData);

    void onError(String error);
}
