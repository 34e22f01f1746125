/*
 * Requests a new token. refreshToken passes the given refresh token, the superclass's
 * getProvider() result and this object to a RefreshTokenRequestImpl. This class implements the
 * view-package RefreshTokenCallback and forwards each hook to a GetTokenCallback, turning onError
 * into onFailure and showError into onError. onFinish reports request end and then calls detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.GetTokenCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.RefreshTokenRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.RefreshTokenRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.RefreshTokenCallback;

/**
 * Refreshes the token by way of the requester's refreshToken call, and reports a GetTokenBean.
 */
public class RefreshTokenPresenter extends ContextPresenter implements RefreshTokenCallback {

    /**
     * This must not be null, because every hook forwards to it without a check.
     */
    private GetTokenCallback view;
    private RefreshTokenRequester model;

    public RefreshTokenPresenter(Context context, GetTokenCallback callback) {
        super(context);
        view = callback;
        model = new RefreshTokenRequestImpl();
    }

    public void refreshToken(String refreshToken) {
        model.refreshToken(refreshToken, getProvider(), this);
    }


    @Override
    public void onSuccess(GetTokenBean driverLoginBean) {
        // The GetTokenBean from the requester goes to the callback without change.
        view.onSuccess(driverLoginBean);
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
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);
    }

    @Override
    public void onError(String error) {
        view.onFailure(error);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
