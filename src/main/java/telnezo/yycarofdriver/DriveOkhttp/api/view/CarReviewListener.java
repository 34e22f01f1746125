package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarReviewInfoBean;

/**
 * Receives review info for an order photo query; errors go to onError.
 */
public interface CarReviewListener extends BaseView {

    /**
     * Payload is GetCarReviewInfoBean rather than the shared DriverBaseData.
     */
    void onSuccess(GetCarReviewInfoBean getCarReviewInfoBean);

    void onError(String error);
}
