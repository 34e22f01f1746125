package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ReceivedOrdersCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.PhoneCodeRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.ReceivedOrdersRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ReceivedOrdersView;

/**
 * A presenter despite its name: it sends an order id and a driver id and reports ReceivedOrders.
 */
public class GrabOrderRequest extends ContextPresenter implements ReceivedOrdersView {

    private ReceivedOrdersCallback view;
    private PhoneCodeRequester model;

    public GrabOrderRequest(Context context, ReceivedOrdersCallback callback) {
        super(context);
        view = callback;
        model = new ReceivedOrdersRequestImpl();
    }

    public void requestCode(String orderId, String driverId) {
        // The order id and driver id go to requestCode in that order.
        model.requestCode(orderId, driverId, getProvider(), this);
    }


    @Override
    public void onSuccess(ReceivedOrders receivedOrders) {
        view.onSuccess(receivedOrders);
    }

    @Override
    public void onError(String error) {
        // onError becomes onFailure on the callback, while showError goes to the callback's
        // onError.
        view.onFailure(error);
    }

    @Override
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showLoading() {
        view.onStart();
    }

    @Override
    public void showError(String error) {
        view.onError(error);
    }

    @Override
    public void hideLoading() {
        view.onComplete();
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);

    }

    @Override
    public void onFinish() {
        // The callback is told it was cancelled before the presenter detaches.
        view.onCancel();
        detach();
    }


}
