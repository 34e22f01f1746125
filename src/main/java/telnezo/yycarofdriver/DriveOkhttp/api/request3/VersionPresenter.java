/*
 * Checks for a newer app version through a NewVersionRequester and forwards each callback to a
 * VersionInfoCallback. checkVersion starts the request, the requester reports to this presenter,
 * and each report is renamed for the view. onFinish tells the view that the request ended and then
 * calls the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.VersionInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.request.NewVersionRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.NewVersionRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.NewVersionListener;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.VersionInfoCallback;

public class VersionPresenter extends ContextPresenter implements NewVersionListener {

    private NewVersionRequester model;
    private VersionInfoCallback view;

    public VersionPresenter(Context mContext, VersionInfoCallback view){
        super(mContext);
        this.view = view;
        model = new NewVersionRequest();
    }

    /**
     * Only this listener is passed; unlike the other Context presenters here, no getProvider()
     * value goes with the version check.
     */
    public void checkVersion(){
        model.fetchNewVersion(this);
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
    public void onSuccess(VersionInfo data) {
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
     * onRequestEnd is sent before detach().
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
