/*
 * Loads the details of one annual inspection order by its order number and passes the call,
 * lifecycle provider and listener to the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.OrderDetailRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderDetailListener;

/**
 * 年检订单详情: GET order/examined/detail/{orderNo}
 */
public class AnnualOrderLoader extends BaseRequest implements OrderDetailRequester {

    @Override
    public void fetchOrderDetail(String orderNo, LifecycleProvider provider, final OrderDetailListener listener) {
        // Success hands the listener the response as send delivers it, without calling getData().
        send(api().annualOrderDetail(orderNo), provider, listener, listener::onSuccess, listener::onError);
    }
}
