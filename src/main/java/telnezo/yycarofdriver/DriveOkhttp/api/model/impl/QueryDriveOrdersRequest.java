package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.ScheduleRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListView;

/**
 * 司机订单列表: GET order/driver/list/{type}
 */
public class QueryDriveOrdersRequest extends BaseRequest implements ScheduleRequester {

    @Override
    public void setSchedule(int type, LifecycleProvider provider, final OrderListView listener) {
        send(api().driverOrderList(type), provider, listener, listener::onSuccess, listener::onError);
    }
}
