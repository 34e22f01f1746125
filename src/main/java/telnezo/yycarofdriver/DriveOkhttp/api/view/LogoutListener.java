package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for the logout request; errors go to onError.
 */
public interface LogoutListener extends BaseView {

    void onSuccess(DriverBaseData dataBean);

    /**
     * Failure text for the request, separate from BaseView's showError and showMessage.
     */
    void onError(String error);
}
