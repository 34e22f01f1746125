/*
 * Fetches a list of ApplyNowInfo entries, filtered by a status string, through a
 * DrawDetailsLoader. Listener events are relayed to the ApplyNowInfoListCallback view. One
 * presenter instance both sends the request and receives the replies, and its Context supplies the
 * lifecycle provider until onFinish detaches it.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ApplyNowInfoListCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.DrawDetailsRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.DrawDetailsLoader;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawDetailsListener;

public class ApplyListPresenter extends ContextPresenter implements DrawDetailsListener {
    /** 视图 */
    private ApplyNowInfoListCallback view;
    /** 业务 */
    private DrawDetailsRequester model;
    public ApplyListPresenter(Context context , ApplyNowInfoListCallback view) {
        super(context);
        this.view = view;
        this.model = new DrawDetailsLoader();
    }
    public void loadApplyList(String status) {
        // The presenter registers itself as the listener, so the list arrives through onSuccess.
        model.fetchDrawDetails( status, getProvider(), this);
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
        // The listener's onError becomes view.onFailure, distinct from showError, which maps to
        // view.onError.
        view.onFailure(error);
    }
    @Override
    public void onSuccess(List<ApplyNowInfo> data) {
        // The list is handed over as received, with no copy or null check, so an empty or null
        // list reaches the view unchanged.
        view.onSuccess(data);
    }
    @Override
    public void showWarning(String error){
        view.onMessage(error);
    }
    @Override
    public void showMessage(String errorMessage, String detail){view.onErrorDetail(errorMessage,detail);
    }
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // Ordered after onRequestEnd; once the Context is cleared, a new loadApplyList call passes
        // a null provider.
        detach();
    }
}
