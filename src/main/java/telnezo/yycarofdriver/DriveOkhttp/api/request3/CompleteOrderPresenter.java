/*
 * Finishes an order by passing the order object and a map of photo URLs to an
 * UploadOrderPicturesRequest, with this presenter as the OrderStatusListener. Each reply is
 * relayed to the CompleteOrderCallback view, and success arrives as a DriverBaseData. The Context
 * supplies the lifecycle provider until onFinish detaches it.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CompleteOrderCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderStatusRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.UploadOrderPicturesRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderStatusListener;

/**
 * Presenter that completes an order with its delivery photos and forwards the result to the view.
 */
public class CompleteOrderPresenter extends ContextPresenter implements OrderStatusListener {
    /** 视图 */
    private CompleteOrderCallback view;
    /** 业务 */
    private OrderStatusRequester model;
    public CompleteOrderPresenter(Context context ,CompleteOrderCallback view) {
        super(context);
        this.view = view;
        this.model = new UploadOrderPicturesRequest();
    }
    /**
     * The Integer-keyed ConcurrentHashMap is passed by reference, not copied, so the request sees
     * the caller's map object.
     */
    public void completeOrder(QueryOrderInfo.OrderInfo order, ConcurrentHashMap<Integer, String> photoUrls) {
        // The model is held as an OrderStatusRequester whose call is updateOrder; this presenter
        // exposes that call as completeOrder.
        model.updateOrder(order, photoUrls, getProvider(), this);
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
        // The listener's onError is delivered as view.onFailure, while showError is delivered as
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
        // The view learns the request ended before the Context is cleared. Afterwards
        // completeOrder passes a null provider.
        detach();
    }
}
