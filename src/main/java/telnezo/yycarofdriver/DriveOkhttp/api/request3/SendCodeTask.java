package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriverBaseDataCallback3;
import telnezo.yycarofdriver.DriveOkhttp.api.request.LocationRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.ValidatedTextRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationListener;

/**
 * Not a presenter: it has no provider and no detach, so it stays alive only as long as its caller
 * keeps it.
 */
public class SendCodeTask implements LocationListener {

    private LocationRequester model;
    private DriverBaseDataCallback3 view;

    public SendCodeTask(DriverBaseDataCallback3 callback) {
        model = new ValidatedTextRequestImpl();
        view = callback;
    }

    public void uploadLocation(String cellPhoneNumber) {
        // The phone number is sent with no lifecycle provider, so the request is not tied to any
        // screen.
        model.uploadLocation(cellPhoneNumber, this);
    }

    @Override
    public void showLoading() {
        view.onStart();
    }

    @Override
    public void showError(String error) {
        // LocationListener has no onError, so showError is the only error path that reaches the
        // callback.
        view.onError(error);
    }

    @Override
    public void hideLoading() {
        view.onComplete();
    }

    @Override
    public void onSuccess(DriverBaseData driverBaseData) {
        view.onSuccess(driverBaseData);
    }

    @Override
    public void showWarning(String error) {
        view.onMessage(error);
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);
    }

    @Override
    public void onFinish() {
        // There is nothing to detach here; only the callback is notified.
        view.onCancel();
    }
}
