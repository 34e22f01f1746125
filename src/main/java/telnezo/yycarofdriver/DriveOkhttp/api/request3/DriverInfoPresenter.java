package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriverBaseDataCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.AuthRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.AddAccountRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverInfoView;

/**
 * Adapts DriverInfoView events to a DriverBaseDataCallback, renaming each hook along the way.
 */
public class DriverInfoPresenter extends ContextPresenter implements DriverInfoView {

    private AuthRequester model;
    private DriverBaseDataCallback view;

    public DriverInfoPresenter(Context context, DriverBaseDataCallback callback) {
        super(context);
        view = callback;
        model = new AddAccountRequestImpl();
    }

    public void requestData(String driverId, String token) {
        // Passes this object as the listener, so the model's results come back through the
        // overrides below.
        model.login(driverId, token, getProvider(), this);
    }


    @Override
    public void onSuccess(DriverBaseData driverBaseData) {
        view.onSuccess(driverBaseData);
    }

    @Override
    public void onError(String error) {
        // onError becomes onFailure on the callback, while showError below goes to the callback's
        // onError; keep the two apart.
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
        // The callback is told it was cancelled before detach, while the presenter is still
        // attached.
        view.onCancel();
        detach();
    }


}
