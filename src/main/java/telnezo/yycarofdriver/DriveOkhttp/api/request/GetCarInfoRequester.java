/*
 * Declares getCarInfo, taking a car id, an order number and a byOrder flag, reporting to a
 * CarInfoView.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoView;

public interface GetCarInfoRequester {
    void getCarInfo(int carId, String orderNo, boolean byOrder, LifecycleProvider provider, CarInfoView callback);
}
