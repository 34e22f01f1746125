/*
 * Sends one order number through an ArriveClientRequest and forwards the replies to the
 * ArriveClientCallback view. Unlike the Context-based presenters, the lifecycle provider comes
 * from the Fragment. Requests are therefore bound to a lifecycle only when that Fragment
 * implements LifecycleProvider. onFinish drops the Fragment reference.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ArriveClientCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ArriveClientRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.ArriveClientRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ArriveClientListener;

/**
 * Fragment-based presenter that reports the driver back at the customer with the car.
 */
public class ArriveClientPresenter extends FragmentPresenter implements ArriveClientListener {
    /** 视图 */
    private ArriveClientCallback view;
    /** 业务 */
    private ArriveClientRequester model;
    public ArriveClientPresenter(Fragment fragment , ArriveClientCallback view) {
        super(fragment);
        this.view = view;
        this.model = new ArriveClientRequest();
    }
    public void arriveClient(String orderNo) {
        // getProvider reads the Fragment at call time, so after onFinish it returns null.
        model.arriveClient(orderNo,getProvider() , this);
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
    public void onSuccess(DriverBaseData driverBaseCallbackBean) {
        view.onSuccess(driverBaseCallbackBean);
    }

    /**
     * 错误数据
     * @param error
     */
    @Override
    public void onError(String error) {
        // The listener's onError goes to view.onFailure, while showError goes to view.onError.
        view.onFailure(error);
    }

    /**
     * 提交失败
     * @param errorMessage 错误信息
     */
    @Override
    public void showWarning(String errorMessage) {
        view.onMessage(errorMessage);
    }

    /**
     * 网络数据错误
     * @param errorMessage
     * @param detail
     */
    @Override
    public void showMessage(String errorMessage, String detail){view.onErrorDetail(errorMessage,detail);
    }
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // Clears the Fragment, not a Context, and leaves the view referenced. It runs after the
        // view has been told the request ended.
        detach();
    }
}
