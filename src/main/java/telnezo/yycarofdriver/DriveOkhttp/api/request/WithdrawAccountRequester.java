package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.IncomeListener;

public interface WithdrawAccountRequester {
    void fetchWithdrawAccount(LifecycleProvider provider, IncomeListener listener);
}
