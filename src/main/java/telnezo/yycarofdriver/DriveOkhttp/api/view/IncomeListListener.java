/*
 * BaseView hooks plus a success taking a list of IncomeInfo lists, and onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;

public interface IncomeListListener extends BaseView {

    void onSuccess(List<List<IncomeInfo>> incomeList);

    void onError(String error);
}
