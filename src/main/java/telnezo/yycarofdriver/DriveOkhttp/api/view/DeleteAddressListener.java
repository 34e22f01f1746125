package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Receives driver data for a saved-address delete; errors go to onError.
 */
public interface DeleteAddressListener extends BaseView {

    /**
     * Payload is DriverBaseData, the same type as the edit and default-address requests.
     */
    void onSuccess(DriverBaseData sockTokenBean);

    void onError(String error);
}
