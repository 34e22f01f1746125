/*
 * Declares fetchWallet, taking only a lifecycle provider and a WalletInfoCallback.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.WalletInfoCallback;

public interface WalletRequester {
    void fetchWallet(LifecycleProvider provider, WalletInfoCallback callback);
}
