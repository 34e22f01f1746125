package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarReviewInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarReviewInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.CarReviewRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.CarReviewInfoRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarReviewListener;

/**
 * Presenter that loads an order's car photos and forwards the requester events to the view.
 */
public class CarReviewPresenter extends ContextPresenter implements CarReviewListener{
    /** 视图 */
    private CarReviewInfoCallback view;
    /** 业务 */
    private CarReviewRequester model;
    public CarReviewPresenter(Context context ,CarReviewInfoCallback view) {
        super(context);
        this.view = view;
        this.model = new CarReviewInfoRequest();
    }
    public void loadCarReview(String orderNo, String status) {
        // The statuses are forwarded unchanged along with the order number.
        model.fetchCarReview( orderNo, status, getProvider(), this);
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
    public void onSuccess(GetCarReviewInfoBean getCarReviewInfoBean) {
        view.onSuccess(getCarReviewInfoBean);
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
     * 录入失败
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
     * The view gets onRequestEnd before the Context is dropped.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // Later submissions from this instance have no lifecycle provider.
        detach();
    }
}
