/*
 * Fetches a list of DrawInfo entries for one order number through a DrawInfoLoader and forwards
 * every listener event to the DrawInfoListCallback view. This presenter both calls the loader and
 * listens to it. It lends the Context as a lifecycle provider until onFinish detaches it.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DrawInfoListCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.DrawInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.DrawInfoLoader;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawInfoListener;

public class DrawPresenter extends ContextPresenter implements DrawInfoListener {
    /** 视图 */
    private DrawInfoListCallback view;
    /** 业务 */
    private DrawInfoRequester model;
    public DrawPresenter(Context context ,DrawInfoListCallback view) {
        super(context);
        this.view = view;
        this.model = new DrawInfoLoader();
    }

    public void loadDraws(String orderNo) {
        // The requester receives the presenter as its listener, so the list arrives through
        // onSuccess.
        model.fetchDrawInfo(orderNo, getProvider(), this);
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

    /**
     * 错误数据
     * @param error
     */
    @Override
    public void onError(String error) {
        // The listener's onError is shown as view.onFailure, while showError goes to view.onError.
        view.onFailure(error);
    }

    /**
     * 显示数据
     * @param data
     */
    @Override
    public void onSuccess(List<DrawInfo> data) {
        // The list is passed on without copy or null check, so an empty list reaches the view
        // unchanged.
        view.onSuccess(data);
    }
    @Override
    public void showWarning(String error){
        view.onMessage(error);
    }
    @Override
    public void showMessage(String errorMessage, String detail){view.onErrorDetail(errorMessage,detail);
    }
    /**
     * The view gets onRequestEnd before the Context is cleared.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
