/*
 * Extends BaseView with an OrderAndAnnualBean success hook and a string error hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnualBean;

public interface OrderAnnualView extends BaseView {

    void onSuccess(OrderAndAnnualBean orderAndAnnualBean);

    void onError(String error);
}
