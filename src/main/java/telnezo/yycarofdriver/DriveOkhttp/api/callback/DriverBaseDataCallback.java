/*
 * General callback contract taking a DriverBaseData result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

public interface DriverBaseDataCallback extends RequestCallback {
	abstract void onSuccess(DriverBaseData data);
	abstract void onFailure(String message);
}
