package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarPicsCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.CarPicsRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.CarPicUpdateRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarPicsListener;

/**
 * Presenter that forwards pick-up car photo submission results from the requester to the view callback;
 * it keeps the Context only until onFinish.
 */
public class CarPicsPresenter extends ContextPresenter implements CarPicsListener{
    /** 视图 */
    private CarPicsCallback view;
    /** 业务 */
    private CarPicsRequester model;
    /**
     * The view is stored before the requester is made. Neither field is reassigned anywhere in
     * this class.
     */
    public CarPicsPresenter(Context context ,CarPicsCallback view) {
        super(context);
        this.view = view;
        // The model is created here, so every presenter instance owns its own requester.
        this.model = new CarPicUpdateRequestImpl();
    }

    /**
     * 提交提车照片
     * @param carUrls
     * @param damage
     * @param precious
     * @param retry
     * @param damageUrls
     * @param preciousUrls
     * @param orderNo
     * @param status
     */
    public void submitCarPics(ConcurrentHashMap<Integer, String> carUrls,boolean damage, boolean precious, boolean retry, List<String> damageUrls,List<String> preciousUrls,String orderNo,String status) {
        // The presenter passes itself as the listener, so results come back through the methods
        // below; getProvider() is null if the Context is not a LifecycleProvider.
        model.submitCarPics(carUrls, damage, precious, retry, damageUrls, preciousUrls, orderNo, status, getProvider(), this);
    }
    /**
     * Lack of network is reported through view.onNoNetwork, separately from either error hook.
     */
    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }
    /**
     * showError maps to view.onError, whereas onError maps to view.onFailure, so the two error
     * paths reach different view hooks.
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
     * The result is passed on as received, with no null check.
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
        // Warnings go to view.onMessage, not to an error hook.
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
     * onFinish tells the view first and then drops the Context, so any later request gets a null
     * provider.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // After detach the presenter should not be reused for lifecycle-bound requests.
        detach();
    }
}
