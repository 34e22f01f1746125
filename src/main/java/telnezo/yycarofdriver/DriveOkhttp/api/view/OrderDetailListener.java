/*
 * Extends BaseView with an AnnualOrderNewInfo success hook and a string error hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrderNewInfo;

public interface OrderDetailListener extends BaseView {

    void onSuccess(AnnualOrderNewInfo order);

    void onError(String error);
}
