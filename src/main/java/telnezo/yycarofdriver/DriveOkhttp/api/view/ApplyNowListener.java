package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

/**
 * Receives apply info when the withdrawal application succeeds.
 */
public interface ApplyNowListener extends BaseView {

    /**
     * Delivers one ApplyNowInfo; DrawDetailsListener delivers a list of this type.
     */
    void onSuccess(ApplyNowInfo applyNowInfo);

    void onError(String error);
}
