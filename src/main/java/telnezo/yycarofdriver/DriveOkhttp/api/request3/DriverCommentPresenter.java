/*
 * Submits a comment for an order through a WithdrawRequester built as PayOrderRequest and relays
 * the requester's callbacks to a WarningCallback. It has no onSuccess; the outcome message arrives
 * through loadComments and reaches the view's onWarning. onFinish ends the request on the view and
 * then calls the inherited detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.request.WithdrawRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.model.impl.PayOrderRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverCommentView;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.WarningCallback;

public class DriverCommentPresenter extends ContextPresenter implements DriverCommentView {

    private WithdrawRequester model;
    private WarningCallback view;

    public DriverCommentPresenter(Context context, WarningCallback view){
        super(context);
        this.view = view;
        model = new PayOrderRequest();
    }

    /**
     * orderNo and content go to the requester's withdraw method in that order, followed by the
     * provider and this listener.
     */
    public void submitComment(String orderNo,
                              String content){
        model.withdraw(orderNo ,content ,getProvider(), this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }

    @Override
    public void showError(String exception) {
        view.onError(exception);
    }

    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }

    @Override
    public void onError(String exception) {
        view.onFailure(exception);
    }

    /**
     * The message is passed to onWarning, which is separate from showWarning's route to onMessage.
     */
    @Override
    public void loadComments(String message) {
        view.onWarning(message);
    }

    @Override
    public void showWarning(String message) {
        view.onMessage(message);
    }

    @Override
    public void showMessage(String message, String exception) {
        view.onErrorDetail(message, exception);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
