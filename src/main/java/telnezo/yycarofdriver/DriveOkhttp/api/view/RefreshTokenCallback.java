/*
 * BaseView hooks plus a GetTokenBean success and an error, implemented by RefreshTokenPresenter.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;

public interface RefreshTokenCallback extends BaseView {

    void onSuccess(GetTokenBean driverLoginBean);

    void onError(String error);
}
