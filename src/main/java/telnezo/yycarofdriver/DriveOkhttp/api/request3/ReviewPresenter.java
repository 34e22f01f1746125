/*
 * Submits a rating for an order, made of a star count and a remark text, through a
 * CommentSubmitter and relays the replies to the ReviewCallback view. The presenter acts as
 * ReviewListener for its own request. Its Context supplies the lifecycle provider until onFinish
 * detaches it.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ReviewCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ReviewRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.CommentSubmitter;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ReviewListener;

public class ReviewPresenter extends ContextPresenter implements ReviewListener{
    /** 视图 */
    private ReviewCallback view;
    /** 业务 */
    private ReviewRequester model;
    public ReviewPresenter(Context context ,ReviewCallback view) {
        super(context);
        this.view = view;
        this.model = new CommentSubmitter();
    }
    public void submitReview(String orderNo, int starsSelected, String remarkText) {
        // This presenter puts no bound on starsSelected and no check on the text; both go to the
        // submitter unchanged. The provider is null after onFinish.
        model.submitReview(orderNo, starsSelected, remarkText, getProvider(), this);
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
        // The listener's onError reaches the view as onFailure, while showError reaches
        // view.onError.
        view.onFailure(error);
    }

    /**
     * 评论失败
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
     * The view gets onRequestEnd before the Context is released.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
