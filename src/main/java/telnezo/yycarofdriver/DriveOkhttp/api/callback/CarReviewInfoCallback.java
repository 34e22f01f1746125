/*
 * Callback contract taking a GetCarReviewInfoBean result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarReviewInfoBean;

public interface CarReviewInfoCallback extends RequestCallback {
    abstract void onSuccess(GetCarReviewInfoBean data);
    abstract void onFailure(String message);
}
