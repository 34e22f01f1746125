/*
 * BaseView hooks plus a ReceivedOrders success and an error, implemented by GrabOrderPresenter.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;

public interface ReceivedOrdersView extends BaseView {


    void onSuccess(ReceivedOrders receivedOrders);

    void onError(String error);
}
