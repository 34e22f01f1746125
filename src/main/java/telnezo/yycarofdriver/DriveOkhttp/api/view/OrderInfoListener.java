/*
 * BaseView hooks plus a QueryOrderInfo success and an error, which OrderInfoPresenter implements.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;

public interface OrderInfoListener extends BaseView {

    void onSuccess(QueryOrderInfo orderInfo);

    void onError(String error);
}
