/*
 * Extends BaseView with a QueryDriveOrdersBean success hook and a string error hook.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryDriveOrdersBean;

public interface OrderListView extends BaseView {

    void onSuccess(QueryDriveOrdersBean ordersBean);

    void onError(String error);
}
