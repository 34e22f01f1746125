/*
 * Reports one order number through an ArrivePlaceRequest and relays each listener event to the
 * ArrivePlaceCallback view. The lifecycle provider is the Fragment itself when it implements
 * LifecycleProvider, and null otherwise. The presenter receives its own replies, renames some of
 * them for the view, and drops the Fragment in onFinish.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ArrivePlaceCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ArrivePlaceRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.ArrivePlaceRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ArrivePlaceListener;

/**
 * Fragment-based presenter that reports the driver's arrival at the service place.
 */
public class ArrivePlacePresenter extends FragmentPresenter implements ArrivePlaceListener {
    /** 视图 */
    private ArrivePlaceCallback view;
    /** 业务 */
    private ArrivePlaceRequester model;
    public ArrivePlacePresenter(Fragment fragment , ArrivePlaceCallback view) {
        super(fragment);
        this.view = view;
        this.model = new ArrivePlaceRequest();
    }
    public void arrivePlace(String orderNo) {
        // The order number is passed unchecked. The provider is null when the Fragment is no
        // LifecycleProvider or has already been detached.
        model.arrivePlace( orderNo, getProvider(), this);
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
        // The listener's onError maps to view.onFailure, unlike showError, which maps to
        // view.onError.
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
        // Clears only the Fragment after the view hears onRequestEnd. A later arrivePlace call
        // passes a null provider.
        detach();
    }
}
