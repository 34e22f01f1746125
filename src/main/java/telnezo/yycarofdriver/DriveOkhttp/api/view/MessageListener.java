package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for a message request; errors go to onError.
 */
public interface MessageListener extends BaseView {

    void onSuccess(DriverBaseData sockTokenBean);

    void onError(String error);
}
