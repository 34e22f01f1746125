package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives the answer to the arrival at the service place; errors go to onError.
 */
public interface ArrivePlaceListener extends BaseView {

    /**
     * Receives the shared DriverBaseData, the same type as the other arrival listeners.
     */
    void onSuccess(DriverBaseData amountBean);

    void onError(String error);
}
