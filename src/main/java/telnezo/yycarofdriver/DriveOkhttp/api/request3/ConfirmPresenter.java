package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ConfirmCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ConfirmRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.ConfirmRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ConfirmListener;

/**
 * Presenter that moves an order on a step (see ConfirmRequest) and relays requester events to the view.
 */
public class ConfirmPresenter extends ContextPresenter implements ConfirmListener {
    /** 视图 */
    private ConfirmCallback view;
    /** 业务 */
    private ConfirmRequester model;
    /**
     * Each presenter creates its own ConfirmRequest. The view and requester are not reassigned
     * afterwards.
     */
    public ConfirmPresenter(Context context , ConfirmCallback view) {
        super(context);
        this.view = view;
        this.model = new ConfirmRequest();
    }
    /**
     * joinClient is passed on untouched; what it selects is decided in ConfirmRequest.
     */
    public void confirmOrder(String orderNo, boolean joinClient) {
        // The order number and flag are forwarded as given; the provider is null for a plain Context.
        model.confirmOrder(orderNo, joinClient, getProvider(), this);
    }
    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }
    /**
     * showError maps to view.onError, while onError maps to view.onFailure.
     */
    @Override
    public void showError(String error) {
        view.onError(error);
    }
    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }
    /**
     * The result is passed on as received, null included.
     */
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
    /**
     * onFinish notifies the view first, then releases the Context.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // Later loads from this instance run without a lifecycle provider.
        detach();
    }
}
