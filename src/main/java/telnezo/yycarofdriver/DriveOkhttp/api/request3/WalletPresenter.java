/*
 * Loads wallet data as a WalletInfo through a WalletInfoRequestImpl and relays each listener event
 * to the WalletInfoCallback view. onFinish ends the request on the view and detaches the Context.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.WalletInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.WalletRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.WalletInfoRequestImpl;

/**
 * Two types share the name WalletInfoCallback. The imported one from the callback package is the
 * view, while this presenter implements the one in the view package, hence the qualified name.
 */
public class WalletPresenter extends ContextPresenter implements telnezo.yycarofdriver.DriveOkhttp.api.view.WalletInfoCallback {
    private WalletInfoCallback view;
    private WalletRequester model;

    public WalletPresenter(Context context, WalletInfoCallback view) {
        super(context);
        this.view = view;
        model = new WalletInfoRequestImpl();
    }

    public void loadWallet() {
        // Takes only the provider and this listener. After onFinish the provider is null.
        model.fetchWallet(getProvider(), this);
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
    public void onSuccess(WalletInfo walletInfo) {
        view.onSuccess(walletInfo);
    }
    @Override
    public void onError(String error) {
        // The listener's onError maps to view.onFailure, and showError maps to view.onError.
        view.onFailure(error);
    }

    @Override
    public void showMessage(String error, String detail){view.onErrorDetail(error,detail);
    }
    @Override
    public void showWarning(String error){
        view.onMessage(error);
    }
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
