/*
 * Declares fetchWithdrawAccount, which takes no arguments besides a lifecycle provider and
 * listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.WithdrawAccountListener;

public interface WithdrawAccountRequester {
    void fetchWithdrawAccount(LifecycleProvider provider, WithdrawAccountListener listener);
}
