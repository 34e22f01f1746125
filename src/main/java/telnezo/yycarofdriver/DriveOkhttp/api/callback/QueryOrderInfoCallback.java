/*
 * Callback contract taking a QueryOrderInfo result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;

public interface QueryOrderInfoCallback extends RequestCallback {
	abstract void onSuccess(QueryOrderInfo data);
	abstract void onFailure(String message);
}
