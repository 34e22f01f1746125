/*
 * Loads the driver's bound withdrawal account through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.WithdrawAccountRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.WithdrawAccountListener;

/**
 * 提现账户信息: GET user/finance/query
 */
public class WithdrawAccountLoader extends BaseRequest implements WithdrawAccountRequester {

    @Override
    public void fetchWithdrawAccount(LifecycleProvider provider, final WithdrawAccountListener listener) {
        // Success unwraps getData(), so the listener receives only the account payload.
        send(api().financeQuery(), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
