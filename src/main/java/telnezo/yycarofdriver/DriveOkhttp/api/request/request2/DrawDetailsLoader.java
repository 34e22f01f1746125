/*
 * Loads the withdrawal transaction records for a status string and passes them to the listener
 * through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.DrawDetailsRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawDetailsListener;

/**
 * 交易明细: GET user/driver/extract/record/status/{status}
 */
public class DrawDetailsLoader extends BaseRequest implements DrawDetailsRequester {

    @Override
    public void fetchDrawDetails(String status, LifecycleProvider provider, final DrawDetailsListener listener) {
        // Success unwraps getData(), so the listener receives only the record payload.
        send(api().drawDetails(status), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
