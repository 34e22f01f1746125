/*
 * Fetches a user's info by uid through a DriveUserInfoRequester and forwards each callback to a
 * DriveUserInfoCallback. The request is started by loadUserInfo, the requester answers this
 * presenter, and each answer is renamed for the view. onFinish ends the request on the view and
 * then calls the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveUserInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.DriveUserInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.DriveUserInfoRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriveUserInfoListener;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriveUserInfoCallback;

public class DriveUserInfoPresenter extends ContextPresenter implements DriveUserInfoListener {

    private DriveUserInfoRequester model;
    private DriveUserInfoCallback view;

    public DriveUserInfoPresenter(Context context, DriveUserInfoCallback view){
        super(context);
        this.view = view;
        model = new DriveUserInfoRequest();
    }

    /**
     * The uid is forwarded unchanged, with no null or empty check here.
     */
    public void loadUserInfo(String uid){
        model.fetchUserInfo(uid, getProvider(), this);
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
    public void onSuccess(DriveUserInfoBean data) {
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
    public void onError(String exception) {
        view.onFailure(exception);
    }

    /**
     * The view hears onRequestEnd before detach() runs, so the end signal is sent while the
     * presenter is still bound.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
