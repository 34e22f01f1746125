/*
 * Submits a set of order numbers as one application through an ApplyNowSubmitter. The outcome, an
 * ApplyNowInfo on success, is relayed to the ApplyNowInfoCallback view. The presenter is its own
 * listener, and its Context lends the lifecycle provider for the call until onFinish clears it.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ApplyNowInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ApplyNowRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.ApplyNowSubmitter;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ApplyNowListener;

public class ApplyNowPresenter extends ContextPresenter implements ApplyNowListener{
    /** 视图 */
    private ApplyNowInfoCallback view;
    /** 业务 */
    private ApplyNowRequester model;
    public ApplyNowPresenter(Context context ,ApplyNowInfoCallback view) {
        super(context);
        this.view = view;
        this.model = new ApplyNowSubmitter();
    }

    public void applyNow(String[] orderNos) {
        // The order-number array is forwarded as is, so a null or empty array reaches the submitter
        // unchanged.
        model.applyNow(orderNos, getProvider(), this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }
    @Override
    public void showError(String error) {
        view.onError( error);
    }
    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }
    @Override
    public void onSuccess(ApplyNowInfo data) {
        view.onSuccess(data);
    }
    @Override
    public void onError(String error) {
        // The listener's onError is shown to the view as onFailure, while showError maps to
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
        // The view hears onRequestEnd before detach. After this, applyNow would run with a null
        // provider.
        detach();
    }
}
