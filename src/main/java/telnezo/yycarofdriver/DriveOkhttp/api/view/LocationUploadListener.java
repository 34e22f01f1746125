/*
 * Extends BaseView with a DriverBaseData success and a string error, which LocationUploadRequest
 * implements.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface LocationUploadListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
