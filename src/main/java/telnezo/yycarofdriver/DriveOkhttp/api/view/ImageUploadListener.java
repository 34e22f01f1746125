package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

/**
 * Receives apply info when an image upload succeeds.
 */
public interface ImageUploadListener extends BaseView {

    void onSuccess(ApplyNowInfo applyNowInfo);

    void onError(String error);
}
