/*
 * Uploads a list of location beans. uploadLocations hands the list and this object to a
 * DriverLocationRequestImpl. This class extends no presenter base, so no provider is passed, and
 * onFinish only reports request end, with no detach step. Each LocationUploadListener hook
 * forwards to the LocationUploadCallback: onError goes as onFailure and showError goes as onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveLocaInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.LocationUploadCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.LocationUploadRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.DriverLocationRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationUploadListener;

public class LocationUploadRequest implements LocationUploadListener {

    private LocationUploadRequester model;
    /**
     * This must not be null, because each hook calls it without a check.
     */
    private LocationUploadCallback view;

    public LocationUploadRequest(LocationUploadCallback callback) {
        view = callback;
        model = new DriverLocationRequestImpl();
    }

    /**
     * The list goes on as given, and no empty check is made here.
     */
    public void uploadLocations(List<DriveLocaInfoBean> beanList) {
        model.uploadLocations(beanList, this);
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
    public void onSuccess(DriverBaseData driverBaseData) {
        view.onSuccess(driverBaseData);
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
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);

    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
    }


}
