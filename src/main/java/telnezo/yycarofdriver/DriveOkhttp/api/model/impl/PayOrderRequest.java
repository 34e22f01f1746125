/*
 * Requests the payment string for an order and pay type, sent as query parameters with null values
 * dropped. On success only the bean's data reaches the listener's loadComments, and a 401 message
 * reaches onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.WithdrawRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverCommentView;

/**
 * 支付前的信息(支付串): GET order/pay/payReq
 */
public class PayOrderRequest extends BaseRequest implements WithdrawRequester {

    @Override
    public void withdraw(String orderNo, String payType, LifecycleProvider provider, final DriverCommentView listener) {
        send(api().payRequest(query("orderNo", orderNo, "payType", payType)), provider, listener,
                bean -> listener.loadComments(bean.getData()), listener::onError);
    }
}
