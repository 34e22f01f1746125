/*
 * Sends a code to a phone number. sendCode passes the number and this object to a SendCodeRequest,
 * with no provider, because this class extends no presenter base. The SendCodeListener hooks relay
 * to the SendCodeCallback, with showWarning sent as onMessage and showMessage sent as
 * onErrorDetail. onFinish only reports request end, and there is no detach step.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SendCodeCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.SendCodeRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.SendCodeRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.SendCodeListener;

public class SendCodeTask implements SendCodeListener {

    private SendCodeRequester model;
    /**
     * This must not be null, because each hook calls it without a check.
     */
    private SendCodeCallback view;

    public SendCodeTask(SendCodeCallback callback) {
        model = new SendCodeRequest();
        view = callback;
    }

    public void sendCode(String cellPhoneNumber) {
        // The number is passed on as given, with no format or empty check here.
        model.sendCode(cellPhoneNumber, this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }

    @Override
    public void showError(String error) {
        // SendCodeListener has no onError, so showError is the only error path that reaches the
        // callback.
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
    public void showWarning(String error) {
        view.onMessage(error);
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
