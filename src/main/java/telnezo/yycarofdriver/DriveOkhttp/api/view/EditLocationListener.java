package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for a saved-address edit; errors go to onError.
 */
public interface EditLocationListener extends BaseView {

    /**
     * Shares the DriverBaseData payload with DeleteAddressListener and DefaultAddressListener.
     */
    void onSuccess(DriverBaseData driverBaseData);

    void onError(String error);
}
