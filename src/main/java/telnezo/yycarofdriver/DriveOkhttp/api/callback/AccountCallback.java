/*
 * Callback contract pairing an AccountBean success handler with a failure message handler, on top
 * of RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;

public interface AccountCallback extends RequestCallback {
    abstract void onSuccess(AccountBean data);
    abstract void onFailure(String message);
}
