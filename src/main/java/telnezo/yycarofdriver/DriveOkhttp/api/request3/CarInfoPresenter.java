/*
 * Loads car info for a Context-bound screen. loadCarInfo hands its arguments to a
 * GetCarInfoRequester, which reports to this presenter, and each report is passed to a
 * CarInfoCallback under a different method name. onFinish tells the view that the request ended
 * and then calls the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.CarInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.GetCarInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.GetCarInfoRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoView;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarInfoCallback;

/**
 * Presenter for car info. It takes a car id, an order number and a by-order flag, all passed to the
 * requester.
 */
public class CarInfoPresenter extends ContextPresenter implements CarInfoView {

    private GetCarInfoRequester model;
    private CarInfoCallback view;

    public CarInfoPresenter(Context context, CarInfoCallback view){
        super(context);
        this.view = view;
        model = new GetCarInfoRequest();
    }

    /**
     * This method does not choose between carId and orderNo; byOrder goes on to the requester as
     * given, together with the inherited provider and this listener.
     */
    public void loadCarInfo(int carId, String orderNo, boolean byOrder){
        model.getCarInfo(carId, orderNo, byOrder,getProvider(), this);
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
    public void onSuccess(CarInfoBean data) {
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

    /**
     * A failure reported as onError is shown through the view's onFailure, not its onError, which
     * only showError uses.
     */
    @Override
    public void onError(String exception) {
        view.onFailure(exception);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
