package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;

/**
 * Receives the account bean when an income request succeeds.
 */
public interface IncomeListener extends BaseView {

    void onSuccess(AccountBean accountBean);

    void onError(String error);
}
