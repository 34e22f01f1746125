/*
 * Callback contract taking a list of lists of IncomeInfo, or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;

public interface IncomeInfoListCallback extends RequestCallback {
    void onSuccess(List<List<IncomeInfo>> data);
    void onFailure(String message);
}
