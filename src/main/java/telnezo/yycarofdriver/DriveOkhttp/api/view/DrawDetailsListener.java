/*
 * BaseView hooks plus a success carrying a list of ApplyNowInfo and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

public interface DrawDetailsListener extends BaseView {

    void onSuccess(List<ApplyNowInfo> msgList);

    void onError(String error);
}
