/*
 * Callback contract taking a List of ApplyNowInfo items or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

public interface ApplyNowInfoListCallback extends RequestCallback {
    void onSuccess(List<ApplyNowInfo> data);
    void onFailure(String message);
}
