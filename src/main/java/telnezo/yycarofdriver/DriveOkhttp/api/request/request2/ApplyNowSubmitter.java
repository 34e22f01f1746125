/*
 * Submits one withdrawal request covering the given order numbers. The array is passed to the API
 * call as is.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.ApplyNowRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ApplyNowListener;

/**
 * 申请提现: POST user/driver/extract/apply
 */
public class ApplyNowSubmitter extends BaseRequest implements ApplyNowRequester {

    @Override
    public void applyNow(String[] orderNos, LifecycleProvider provider, final ApplyNowListener listener) {
        // Success unwraps getData(), so the listener gets only the payload and not the response
        // wrapper.
        send(api().extractApply(orderNos), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
