/*
 * Callback contract taking a WalletInfo result or a failure message, on top of RequestCallback's
 * hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;

public interface WalletInfoCallback extends RequestCallback {
    abstract void onSuccess(WalletInfo data);
    abstract void onFailure(String message);
}
