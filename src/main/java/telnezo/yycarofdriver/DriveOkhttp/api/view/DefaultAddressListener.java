package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for setting the default address; errors go to onError.
 */
public interface DefaultAddressListener extends BaseView {

    void onSuccess(DriverBaseData driverBaseData);

    /**
     * Request failure text; a missing network is reported separately through showNoNetwork.
     */
    void onError(String error);
}
