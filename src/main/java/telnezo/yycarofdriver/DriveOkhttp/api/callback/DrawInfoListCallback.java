/*
 * Callback contract taking a List of DrawInfo items or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfo;

public interface DrawInfoListCallback extends RequestCallback {
    void onSuccess(List<DrawInfo> data);
    void onFailure(String message);
}
