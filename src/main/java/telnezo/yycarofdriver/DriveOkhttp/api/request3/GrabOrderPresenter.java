/*
 * grabOrder hands its two strings, the superclass's getProvider() result and this object to a
 * ReceivedOrdersRequestImpl, which is typed here as a GrabOrderRequester. Replies arrive on the
 * ReceivedOrdersView hooks. A success carries its ReceivedOrders object straight to the
 * ReceivedOrdersCallback, and the other hooks relay to renamed callback methods. onFinish signals
 * request end and only then calls detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ReceivedOrdersCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.GrabOrderRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.ReceivedOrdersRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ReceivedOrdersView;

/**
 * Grabs an order: it sends the order number and the service code and reports ReceivedOrders.
 */
public class GrabOrderPresenter extends ContextPresenter implements ReceivedOrdersView {

    /**
     * This must not be null, since every hook calls it without a check.
     */
    private ReceivedOrdersCallback view;
    private GrabOrderRequester model;

    public GrabOrderPresenter(Context context, ReceivedOrdersCallback callback) {
        super(context);
        view = callback;
        model = new ReceivedOrdersRequestImpl();
    }

    public void grabOrder(String orderNo, String serverCode) {
        // The order number and service code go to grabOrder in that order.
        model.grabOrder(orderNo, serverCode, getProvider(), this);
    }


    @Override
    public void onSuccess(ReceivedOrders receivedOrders) {
        view.onSuccess(receivedOrders);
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
        // Both strings pass on in the order received: first the error, then the code.
        view.onErrorDetail(error, code);

    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }


}
