/*
 * Loads the details of one withdrawal by its order number through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.DrawInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawInfoListener;

/**
 * 提现详情: GET user/driver/extract/uid/{orderNo}
 */
public class DrawInfoLoader extends BaseRequest implements DrawInfoRequester {

    @Override
    public void fetchDrawInfo(String orderNo, LifecycleProvider provider, final DrawInfoListener listener) {
        // Success unwraps getData(), so the listener receives only the payload.
        send(api().drawInfo(orderNo), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
