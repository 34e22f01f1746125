/*
 * Loads the driver's wallet summary through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.WalletRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.WalletInfoCallback;

/**
 * 钱包信息: GET user/driver/count/uid
 */
public class WalletInfoRequestImpl extends BaseRequest implements WalletRequester {

    @Override
    public void fetchWallet(LifecycleProvider provider, final WalletInfoCallback listener) {
        // Success unwraps getData(), so the callback receives only the payload.
        send(api().walletInfo(), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
