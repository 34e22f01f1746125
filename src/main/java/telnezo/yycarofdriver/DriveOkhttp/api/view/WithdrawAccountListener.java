package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;

/**
 * Receives the account bean when the payout-account request succeeds.
 */
public interface WithdrawAccountListener extends BaseView {

    void onSuccess(AccountBean accountBean);

    /**
     * Failure text for this request; BaseView's hooks carry the other error kinds.
     */
    void onError(String error);
}
