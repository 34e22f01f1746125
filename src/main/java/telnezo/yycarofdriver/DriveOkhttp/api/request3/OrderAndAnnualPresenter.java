/*
 * Runs a nearby query. requestOrderAndAnnual passes coordinates, a distance, a time window, a sort
 * type and a page index, plus the superclass's getProvider() result and this object, to an
 * OrderAndAnnualRequest held as a NearbyQueryRequester. Results come back through the
 * OrderAnnualView hooks and are relayed to the OrderAndAnnualCallback. onFinish reports request
 * end, then calls detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnualBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.OrderAndAnnualCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.NearbyQueryRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.OrderAndAnnualRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderAnnualView;

public class OrderAndAnnualPresenter extends ContextPresenter implements OrderAnnualView {

    /**
     * This must not be null, since every hook uses it without a check.
     */
    private OrderAndAnnualCallback view;
    private NearbyQueryRequester model;

    public OrderAndAnnualPresenter(Context context, OrderAndAnnualCallback callback) {
        super(context);
        view = callback;
        model = new OrderAndAnnualRequest();
    }

    public void requestOrderAndAnnual(double lat, double lng, int distance, String startTime, String endTime,
                                      String sortType, int pageIndex) {
        // All seven arguments go to queryNearby unchanged and in the same order, and no range or
        // paging check is made here.
        model.queryNearby(lat, lng, distance, startTime,
                endTime, sortType, pageIndex, getProvider(), this);

    }

    @Override
    public void onSuccess(OrderAndAnnualBean orderAndAnnualBean) {
        view.onSuccess(orderAndAnnualBean);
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
        view.onRequestEnd();
        detach();
    }


}
