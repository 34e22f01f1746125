/*
 * Callback contract taking a QueryDriveOrdersBean result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryDriveOrdersBean;

public interface QueryDriveOrdersCallback extends RequestCallback {
    void onSuccess(QueryDriveOrdersBean data);

    void onFailure(String message);
}
