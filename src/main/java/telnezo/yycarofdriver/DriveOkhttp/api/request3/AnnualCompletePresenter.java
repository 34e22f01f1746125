/*
 * Sends an order's completion (user id, order number, status and a URL list) through an
 * AnnualCompleteUpdater. It then relays the updater's replies to the AnnualCompleteCallback view.
 * The presenter is both caller and listener: completeAnnual passes itself with the lifecycle
 * provider, and the updater answers through the methods below. onFinish closes the cycle by
 * telling the view and dropping the Context.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AnnualCompleteCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.AnnualCompleteRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.AnnualCompleteUpdater;
import telnezo.yycarofdriver.DriveOkhttp.api.view.AnnualCompleteListener;

/**
 * Presenter for the annual-inspection result; it relays each requester event to the view callback one
 * to one.
 */
public class AnnualCompletePresenter extends ContextPresenter implements AnnualCompleteListener{
    /** 视图 */
    private AnnualCompleteCallback view;
    /** 业务 */
    private AnnualCompleteRequester model;

    /**
     * detach clears only the Context, so this view reference is kept for the presenter's whole
     * life.
     */
    public AnnualCompletePresenter(Context context ,AnnualCompleteCallback view) {
        super(context);
        this.view = view;
        this.model = new AnnualCompleteUpdater();
    }

    public void completeAnnual(String uid, String orderNo, String status, List<String> urls) {
        // All four arguments go through unchanged, including the list, so a null or empty list
        // reaches the updater as is. The provider is null unless the Context implements
        // LifecycleProvider.
        model.completeAnnual(uid, orderNo, status, urls, getProvider(), this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }
    @Override
    public void showError(String errorMessage) {
        view.onError(errorMessage);
    }
    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }
    @Override
    public void onSuccess(DriverBaseData data) {
        view.onSuccess(data);
    }

    /**
     * 错误数据
     * @param errorMessage 错误信息
     */
    @Override
    public void onError(String errorMessage) {
        // The listener's onError goes to view.onFailure, not view.onError, which is fed by
        // showError.
        view.onFailure(errorMessage);
    }


    /**
     * 修改失败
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
    public void showMessage(String errorMessage, String detail) {
        view.onErrorDetail(errorMessage,detail);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        // detach runs after onRequestEnd, so the view is told first. Any later completeAnnual call
        // passes a null provider.
        detach();
    }
}
