/*
 * Adds only a GetTokenBean success handler to RequestCallback and declares no onFailure.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;

public interface LoginCallback extends RequestCallback {
    void onSuccess(GetTokenBean data);
}
