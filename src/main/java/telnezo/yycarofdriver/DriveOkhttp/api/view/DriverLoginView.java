/*
 * BaseView hooks plus a GetTokenBean success; it declares no onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;

public interface DriverLoginView extends BaseView {

    void onSuccess(GetTokenBean driverLoginBean);
}
