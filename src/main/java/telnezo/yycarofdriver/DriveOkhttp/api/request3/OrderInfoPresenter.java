/*
 * Loads one order's details. loadOrderInfo hands its id and the superclass's getProvider() result
 * to the QueryOrderInfoRequest made in the constructor. The requester replies on this object's
 * OrderInfoListener hooks, and each event passes to the QueryOrderInfoCallback under a callback
 * name; for example, onError becomes onFailure. onFinish reports request end before detach() runs.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.QueryOrderInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.QueryOrderInfoRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderInfoListener;

/**
 * Serves the order-detail request, delivering a QueryOrderInfo through a
 * QueryOrderInfoCallback.
 */
public class OrderInfoPresenter extends ContextPresenter implements OrderInfoListener {

    /**
     * This must not be null, because every hook calls it without a check.
     */
    private QueryOrderInfoCallback view;
    private OrderInfoRequester model;

    public OrderInfoPresenter(Context context, QueryOrderInfoCallback callback) {
        super(context);
        view = callback;
        model = new QueryOrderInfoRequest();
    }

    public void loadOrderInfo(String orderId) {
        // Sends the order id to fetchOrderInfo, and results come back to this object.
        model.fetchOrderInfo(orderId, getProvider(), this);

    }

    @Override
    public void onSuccess(QueryOrderInfo orderInfo) {
        view.onSuccess(orderInfo);

    }

    @Override
    public void onError(String error) {
        view.onFailure(error);
    }

    @Override
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }

    @Override
    public void showError(String error) {
        view.onError(error);
    }

    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);

    }

    @Override
    public void onFinish() {
        // onRequestEnd is called before detach(), so the callback sees the end first.
        view.onRequestEnd();
        detach();
    }


}
