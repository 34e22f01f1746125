/*
 * Makes a saved address the default. setDefaultAddress hands the id, the superclass's
 * getProvider() result and this object to a DefaultAddressRequest. The requester then reports back
 * through the DefaultAddressListener hooks, and each hook forwards to the DefaultAddressCallback
 * under a callback name. onFinish closes the exchange by signalling request end and then calling
 * detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DefaultAddressCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.DefaultAddressRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.DefaultAddressRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DefaultAddressListener;

public class DefaultAddressPresenter extends FragmentPresenter implements DefaultAddressListener {

    private DefaultAddressRequester model;
    /**
     * This must not be null, because every hook calls it without a check.
     */
    private DefaultAddressCallback view;

    public DefaultAddressPresenter(Fragment fragment, DefaultAddressCallback callback) {
        super(fragment);
        view = callback;
        model = new DefaultAddressRequest();
    }

    public void setDefaultAddress(String id) {
        // The address id is sent through setDefaultAddress, and results come back to this object.
        model.setDefaultAddress(id, getProvider(), this);
    }


    @Override
    public void onSuccess(DriverBaseData driverBaseData) {
        view.onSuccess(driverBaseData);
    }

    @Override
    public void onError(String error) {
        // A listener onError becomes onFailure on the callback, while showError below maps to the
        // callback's onError, so the two error paths stay apart.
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
        // detach() runs after onRequestEnd, so the callback hears of the end first.
        detach();
    }


}
