package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for a route request; errors go to onError.
 */
public interface RouteListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
