/*
 * BaseView hooks plus a success taking a DrawInfo list and a string error.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfo;

public interface DrawInfoListener extends BaseView {

    void onSuccess(List<DrawInfo> drawInfoList);

    void onError(String error);
}
