/*
 * Sends one of two order status updates for an order number. The joinClient flag picks the API
 * call, and both calls share the same lifecycle provider and listener callbacks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.ConfirmRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ConfirmListener;

/**
 * 服务完成后开始送车(true, 状态 7): POST order/driver/join/client;
 * 客户确认(false, 状态 10): POST order/inspect/completeSure
 */
public class ConfirmRequest extends BaseRequest implements ConfirmRequester {

    @Override
    public void confirmOrder(String orderNo, boolean joinClient, LifecycleProvider provider, final ConfirmListener listener) {
        // The ternary builds only the chosen call, so the other endpoint is never created or sent.
        send(joinClient ? api().joinClient(orderNo) : api().completeSure(orderNo), provider, listener,
                listener::onSuccess, listener::onError);
    }
}
