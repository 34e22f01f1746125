package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Same shape as DriverBaseDataCallback, kept as a distinct type: the one for DefaultAddressPresenter.
 */
public interface DefaultAddressCallback extends RequestCallback {
    /**
     * Success carries the bare response, which has only code and message.
     */
    void onSuccess(DriverBaseData data);
    void onFailure(String message);
}
