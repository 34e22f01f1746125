/*
 * Requests order data for an order number and line flag through a SendOrderRequester and forwards
 * each callback to a SendOrderCallback. loadOrder starts the call, the requester reports to this
 * presenter, and each report reaches the view under a different method name. onFinish ends the
 * request on the view and then calls the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.SendOrderBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.SendOrderRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.SendOrderRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.SendOrderListener;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SendOrderCallback;

public class SendOrderPresenter extends ContextPresenter implements SendOrderListener {

    private SendOrderRequester model;
    private SendOrderCallback view;

    public SendOrderPresenter(Context context, SendOrderCallback view){
        super(context);
        this.view = view;
        model = new SendOrderRequest();
    }

    /**
     * orderno then lineflag are forwarded in that order; DriverApiService.driverPact takes the
     * same pair, order number first, as path segments.
     */
    public void loadOrder(String orderno, String lineflag){
        model.loadOrder(orderno , lineflag,getProvider(), this);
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
    public void onSuccess(SendOrderBean data) {
        view.onSuccess(data);
    }

    @Override
    public void onError(String exception) {
        view.onFailure(exception);
    }

    @Override
    public void showWarning(String message) {
        view.onMessage(message);
    }

    @Override
    public void showMessage(String message, String exception) {
        view.onErrorDetail(message, exception);
    }

    /**
     * The view hears the end before detach() runs.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
