/*
 * Sends a driver's arrival for one order through an ArrivePactRequester and relays each requester
 * callback to an ArrivePactCallback. The requester reports back to this presenter, which passes
 * each event on under the view's own method name. onFinish closes the request by telling the view
 * and then calling the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ArrivePactRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.ArrivePactRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ArrivePactListener;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ArrivePactCallback;

/**
 * Fragment-bound presenter for driver info; its lifetime follows the fragment given to the base
 * class. The info it sends is the driver's arrival at the pact point.
 */
public class ArrivePactPresenter extends FragmentPresenter implements ArrivePactListener {

    private ArrivePactRequester model;
    private ArrivePactCallback view;

    public ArrivePactPresenter(Fragment fragment, ArrivePactCallback view){
        super(fragment);
        this.view = view;
        model = new ArrivePactRequest();
    }

    /**
     * Passes the order number with the inherited getProvider() value and this presenter as
     * listener, so every result comes back through the overrides below.
     */
    public void arrivePact(String orderNo){
        model.arrivePact(orderNo,getProvider(), this);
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
    public void onSuccess(DriverBaseData data) {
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
     * The listener's onError reaches the view's onFailure, while showError reaches the view's
     * onError; keep that pairing when adding or renaming callbacks.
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
