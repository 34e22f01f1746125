/*
 * Logs the driver out through a LogoutRequester and forwards each requester callback to a
 * LogoutCallback. logout starts the request, the requester reports to this presenter, and each
 * report is renamed for the view. onFinish tells the view the request ended and then calls the
 * inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.request.LogoutRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.LogoutRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LogoutListener;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.LogoutCallback;

public class LogoutPresenter extends ContextPresenter implements LogoutListener {

    private LogoutRequester model;
    private LogoutCallback view;

    public LogoutPresenter(Context context, LogoutCallback view){
        super(context);
        this.view = view;
        model = new LogoutRequest();
    }

    /**
     * Only the provider and this listener are sent; no user id or token is passed from this side.
     */
    public void logout(){
        model.logout(getProvider(), this);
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

    @Override
    public void onSuccess(DriverBaseData data) {
        view.onSuccess(data);
    }

    @Override
    public void onError(String exception) {
        view.onFailure(exception);
    }

    @Override
    public void showWarning(String message) {
        view.onMessage(message);
    }

    @Override
    public void showMessage(String message, String exception) {
        view.onErrorDetail(message, exception);
    }

    /**
     * The view is told first, then detach() runs.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
