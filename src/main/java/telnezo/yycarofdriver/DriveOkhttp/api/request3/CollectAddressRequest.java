package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriverBaseDataCallback2;
import telnezo.yycarofdriver.DriveOkhttp.api.request.CarInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.DriverInfoRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoListener;

/**
 * Tied to a Fragment rather than a Context, so its lifecycle follows FragmentPresenter.
 */
public class CollectAddressRequest extends FragmentPresenter implements CarInfoListener {

    private CarInfoRequester model;
    private DriverBaseDataCallback2 view;

    public CollectAddressRequest(Fragment fragment, DriverBaseDataCallback2 callback) {
        super(fragment);
        view = callback;
        model = new DriverInfoRequestImpl();
    }

    public void fetchCarInfo(String socketToken) {
        // The socket token is sent through fetchCarInfo, and results come back to this object.
        model.fetchCarInfo(socketToken, getProvider(), this);
    }


    @Override
    public void onSuccess(DriverBaseData driverBaseData) {
        view.onSuccess(driverBaseData);
    }

    @Override
    public void onError(String error) {
        // onError becomes onFailure on the callback, while showError goes to the callback's
        // onError.
        view.onFailure(error);
    }

    @Override
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showLoading() {
        view.onStart();
    }

    @Override
    public void showError(String error) {
        view.onError(error);
    }

    @Override
    public void hideLoading() {
        view.onComplete();
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);

    }

    @Override
    public void onFinish() {
        // The callback is told it was cancelled before the presenter detaches.
        view.onCancel();
        detach();
    }


}
