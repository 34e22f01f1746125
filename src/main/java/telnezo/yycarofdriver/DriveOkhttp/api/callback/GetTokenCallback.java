/*
 * Callback contract taking a GetTokenBean result or a failure message, on top of RequestCallback's
 * hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;

public interface GetTokenCallback extends RequestCallback {
	abstract void onSuccess(GetTokenBean data);
	abstract void onFailure(String message);
}
