package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.IncomeRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.IncomeListener;

/**
 * 提现账户信息: GET user/finance/query
 */
public class WithdrawAccountLoader extends BaseRequest implements IncomeRequester {

    @Override
    public void fetchIncome(LifecycleProvider provider, final IncomeListener listener) {
        send(api().financeQuery(), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
