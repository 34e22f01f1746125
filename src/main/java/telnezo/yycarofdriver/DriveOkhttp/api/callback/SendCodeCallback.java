/*
 * Adds only a DriverBaseData success handler to RequestCallback and declares no onFailure.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface SendCodeCallback extends RequestCallback {
    void onSuccess(DriverBaseData data);
}
