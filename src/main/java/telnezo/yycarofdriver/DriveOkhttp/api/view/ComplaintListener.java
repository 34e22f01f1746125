package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for a complaint request; errors go to onError.
 */
public interface ComplaintListener extends BaseView {

    void onSuccess(DriverBaseData amountBean);

    void onError(String error);
}
