package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriverBaseDataCallback6;
import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.AnnualCompleteUpdater;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListener;

/**
 * Presenter for registration submission; it relays each requester event to the view callback one
 * to one.
 */
public class RegistrationPresenter extends ContextPresenter implements OrderListener{
    /** 视图 */
    private DriverBaseDataCallback6 view;
    /** 业务 */
    private OrderRequester model;

    public RegistrationPresenter(Context context ,DriverBaseDataCallback6 view) {
        super(context);
        this.view = view;
        this.model = new AnnualCompleteUpdater();
    }

    public void submitRegistration(String urlSVwebApi, String licenseplate, String Brand, List<String> listURLs) {
        // Arguments are forwarded as given with no checks; empty or null lists reach the requester
        // unchanged.
        model.createOrder(urlSVwebApi, licenseplate, Brand, listURLs, getProvider(), this);
    }

    @Override
    public void showLoading() {
        view.onStart();
    }
    @Override
    public void showError(String errorMessage) {
        view.onError(errorMessage);
    }
    @Override
    public void hideLoading() {
        view.onComplete();
    }
    @Override
    public void onSuccess(DriverBaseData DriverBaseData) {
        view.onSuccess(DriverBaseData);
    }

    /**
     * 错误数据
     * @param errorMessage 错误信息
     */
    @Override
    public void onError(String errorMessage) {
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

    /**
     * The view is told first, then the Context is dropped so the presenter stops holding it.
     */
    @Override
    public void onFinish() {
        view.onCancel();
        // Any later submit on this instance passes a null lifecycle provider.
        detach();
    }
}
