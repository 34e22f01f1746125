/*
 * Requests account data through a WithdrawAccountLoader and hands each reply to the
 * AccountCallback view. loadAccount passes this presenter as the listener, so the loader's events
 * come back through the methods below. Several events reach the view under a different name, and
 * onFinish releases the Context.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AccountCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.WithdrawAccountRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.WithdrawAccountLoader;
import telnezo.yycarofdriver.DriveOkhttp.api.view.WithdrawAccountListener;

public class AccountPresenter extends ContextPresenter implements WithdrawAccountListener {
    /** 视图 */
    private AccountCallback view;
    /** 业务 */
    private WithdrawAccountRequester model;
    public AccountPresenter(Context context ,AccountCallback view) {
        super(context);
        this.view = view;
        this.model = new WithdrawAccountLoader();
    }
    public void loadAccount() {
        // getProvider is read at call time, so a call made after onFinish passes a null provider
        // because detach has cleared the Context.
        model.fetchWithdrawAccount( getProvider(), this);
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
    public void onSuccess(AccountBean accountBean) {
        view.onSuccess(accountBean);
    }

    /**
     * 错误数据
     * @param error
     */
    @Override
    public void onError(String error) {
        // The listener's onError reaches the view as onFailure, while showError reaches
        // view.onError. The two names cross, so keep them apart when changing the callback.
        view.onFailure(error);
    }

    @Override
    public void showWarning(String errorMessage) {
        view.onMessage(errorMessage);
    }

    /**
     * 网络数据错误
     * @param errorMessage
     */
    @Override
    public void showMessage(String errorMessage, String detail){view.onErrorDetail(errorMessage,detail);
    }
    /**
     * onFinish ends the request cycle: the view gets onRequestEnd, then the Context reference is
     * cleared.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
