package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for an account request; errors go to onError.
 */
public interface DriverAccountView extends BaseView {

    void onSuccess(DriverBaseData dataBean);

    void onError(String error);
}
