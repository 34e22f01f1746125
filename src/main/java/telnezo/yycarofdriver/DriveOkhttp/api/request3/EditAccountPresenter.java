/*
 * Sends an account edit. editAccount passes the account, the type code, the superclass's
 * getProvider() result and this object to the EditAccountRequest created in the constructor. The
 * requester answers through this object's listener hooks, which relay to the
 * DriverBaseDataCallback. onFinish reports request end before it calls detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriverBaseDataCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.EditAccountRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.EditAccountRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.EditAccountListener;

/**
 * Adapts EditAccountListener events to a DriverBaseDataCallback, renaming each hook along the way.
 */
public class EditAccountPresenter extends ContextPresenter implements EditAccountListener {

    private EditAccountRequester model;
    /**
     * Every hook forwards to this without a null check, so the callback passed in must not be
     * null.
     */
    private DriverBaseDataCallback view;

    public EditAccountPresenter(Context context, DriverBaseDataCallback callback) {
        super(context);
        view = callback;
        model = new EditAccountRequest();
    }

    public void editAccount(String account, String typeCode) {
        model.editAccount(account, typeCode, getProvider(), this);
    }


    @Override
    public void onSuccess(DriverBaseData driverBaseData) {
        view.onSuccess(driverBaseData);
    }

    @Override
    public void onError(String error) {
        // onError goes to onFailure and showError goes to onError, so the callback can tell the
        // two error paths apart.
        view.onFailure(error);
    }

    @Override
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }

    @Override
    public void showError(String error) {
        view.onError(error);
    }

    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }


}
