/*
 * BaseView hooks plus a VersionInfo success result and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.VersionInfo;

public interface NewVersionListener extends BaseView {

    void onSuccess(VersionInfo versionInfo);

    void onError(String error);
}
