/*
 * Loads car details either by order number or by car id, chosen by byOrder; with byOrder true,
 * carId is ignored and orderCarInfo is called. Only the bean's data reaches onSuccess, and a 401
 * message goes to onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.GetCarInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoView;

/**
 * 车辆信息: 年检订单(true)按订单号 GET order/car/{orderNo}, 否则 GET car/info/{id}
 */
public class GetCarInfoRequest extends BaseRequest implements GetCarInfoRequester {

    @Override
    public void getCarInfo(int carId, String orderNo, boolean byOrder, LifecycleProvider provider, final CarInfoView listener) {
        send(byOrder ? api().orderCarInfo(orderNo) : api().carInfo(carId), provider, listener,
                bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
