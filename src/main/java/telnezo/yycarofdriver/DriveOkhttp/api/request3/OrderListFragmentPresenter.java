/*
 * Loads the driver's order list for one type inside a Fragment and relays the requester's
 * callbacks to a QueryDriveOrdersCallback. loadOrderList starts a QueryDriveOrdersRequester call
 * with this presenter as listener, and each report is passed to the view under its own method
 * name. onFinish ends the request on the view and then calls the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryDriveOrdersBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.QueryDriveOrdersRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.QueryDriveOrdersRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListView;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.QueryDriveOrdersCallback;

public class OrderListFragmentPresenter extends FragmentPresenter implements OrderListView {

    private QueryDriveOrdersRequester model;
    private QueryDriveOrdersCallback view;

    public OrderListFragmentPresenter(Fragment fragment, QueryDriveOrdersCallback view){
        super(fragment);
        this.view = view;
        model = new QueryDriveOrdersRequest();
    }

    /**
     * The int type is passed through unchanged, with no range check here.
     */
    public void loadOrderList(int type){
        model.queryDriveOrders(type, getProvider(), this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }

    @Override
    public void showError(String exception) {
        view.onError(exception);
    }

    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }

    @Override
    public void onSuccess(QueryDriveOrdersBean data) {
        view.onSuccess(data);
    }

    @Override
    public void showWarning(String message) {
        view.onMessage(message);
    }

    @Override
    public void showMessage(String message, String exception) {
        view.onErrorDetail(message, exception);
    }

    @Override
    public void onError(String exception) {
        view.onFailure(exception);
    }

    /**
     * onRequestEnd reaches the view before detach() runs.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
