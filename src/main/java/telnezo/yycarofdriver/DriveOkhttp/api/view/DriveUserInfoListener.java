/*
 * Extends BaseView with a DriveUserInfoBean success hook and a string error hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveUserInfoBean;

public interface DriveUserInfoListener extends BaseView {

    void onSuccess(DriveUserInfoBean userInfoBean);

    void onError(String error);
}
