/*
 * Loads one order's detail by order number through an AnnualOrderLoader and pushes each listener
 * event to the AnnualOrderNewInfoCallback view. The loaded data arrives as an AnnualOrderNewInfo
 * in onSuccess. The presenter passes itself as the listener, and onFinish ends the request on the
 * view and detaches the Context.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrderNewInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AnnualOrderNewInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderDetailRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.AnnualOrderLoader;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderDetailListener;

public class AnnualOrderPresenter extends ContextPresenter implements OrderDetailListener {
    /** 视图 */
    private AnnualOrderNewInfoCallback view;
    /** 业务 */
    private OrderDetailRequester model;
    public AnnualOrderPresenter(Context context ,AnnualOrderNewInfoCallback view) {
        super(context);
        this.view = view;
        this.model = new AnnualOrderLoader();
    }

    public void loadAnnualOrder(String orderNo){
        // The loader is held as an OrderDetailRequester, so this is its order-detail call. The
        // provider comes from the Context and is null once onFinish has run.
        model.fetchOrderDetail( orderNo, getProvider(), this);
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
        // The listener's onError is delivered as view.onFailure, while showError maps to
        // view.onError.
        view.onFailure(error);
    }

    /**
     * 显示数据
     * @param data
     */
    @Override
    public void onSuccess(AnnualOrderNewInfo data) {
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
        detach();
    }
}
