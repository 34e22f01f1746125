/*
 * BaseView hooks plus a WalletInfo success result and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;

public interface WalletInfoCallback extends BaseView {

    void onSuccess(WalletInfo walletInfo);

    void onError(String error);
}
