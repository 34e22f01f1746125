/*
 * Runs driver login through a LoginRequester and passes each callback on to a LoginCallback. It
 * extends no base presenter, so it sends no provider, overrides no onError and calls no detach().
 * A GetTokenBean reaches the view through onSuccess, and onFinish only ends the request on the
 * view.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.LoginRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.LoginRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverLoginView;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.LoginCallback;

public class DriverLoginPresenter implements DriverLoginView {

    private LoginRequester model;
    private LoginCallback view;

    public DriverLoginPresenter(LoginCallback view){
        this.view = view;
        model = new LoginRequest();
    }

    public void login(String mobile, String authCode, String clienttype) {
        // Login goes through the requester's login method; the three strings are passed
        // on in the same order.
        model.login(mobile, authCode, clienttype, this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }

    @Override
    public void showError(String exception) {
        view.onError(exception);
    }

    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }

    /**
     * The token bean is handed on unchanged; this presenter keeps no copy of it.
     */
    @Override
    public void onSuccess(GetTokenBean data) {
        view.onSuccess(data);
    }

    @Override
    public void showWarning(String message) {
        view.onMessage(message);
    }

    @Override
    public void showMessage(String message, String exception) {
        view.onErrorDetail(message, exception);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
    }
}
