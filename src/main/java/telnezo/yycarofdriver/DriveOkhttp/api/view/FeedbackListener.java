package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarReviewInfoBean;

/**
 * Receives review info for a feedback request; errors go to onError.
 */
public interface FeedbackListener extends BaseView {

    void onSuccess(GetCarReviewInfoBean getCarReviewInfoBean);

    void onError(String error);
}
