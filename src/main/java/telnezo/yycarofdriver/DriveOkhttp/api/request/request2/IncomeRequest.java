/*
 * Loads the driver's income list for a type string and passes it to the listener through the
 * inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.IncomeListRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.IncomeListListener;

/**
 * 司机营收: GET order/driver/complete?type=
 */
public class IncomeRequest extends BaseRequest implements IncomeListRequester {

    @Override
    public void fetchIncomeList(String type, LifecycleProvider provider, final IncomeListListener listener) {
        // Success unwraps getData(), so the listener receives only the payload.
        send(api().incomeList(type), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
