/*
 * Looks up the pictures stored for an order by sending its order number and a status string as
 * query parameters through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.CarReviewRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.CarReviewListener;

/**
 * 订单图片查询: GET picture/query
 */
public class CarReviewInfoRequest extends BaseRequest implements CarReviewRequester {

    @Override
    public void fetchCarReview(String orderNo, String status, LifecycleProvider provider, final CarReviewListener listener) {
        // The query pairs are name first, then value: orderNo, then status, each passed unchanged.
        send(api().getCarReview(query("orderNo", orderNo, "status", status)), provider, listener,
                listener::onSuccess, listener::onError);
    }
}
