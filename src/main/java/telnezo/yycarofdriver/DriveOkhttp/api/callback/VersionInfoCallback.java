/*
 * Callback contract taking a VersionInfo result or a failure message, on top of RequestCallback's
 * hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.VersionInfo;

public interface VersionInfoCallback extends RequestCallback {
    abstract void onSuccess(VersionInfo data);
    abstract void onFailure(String message);
}
