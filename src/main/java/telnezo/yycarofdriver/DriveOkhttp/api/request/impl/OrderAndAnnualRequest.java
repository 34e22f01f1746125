/*
 * Queries a paged list of orders near a point. Every numeric argument becomes a string query
 * parameter before the call goes to the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.NearbyQueryRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderAnnualView;

/**
 * 签约订单列表(抢单大厅): GET order/driver/pact/list
 */
public class OrderAndAnnualRequest extends BaseRequest implements NearbyQueryRequester {

    @Override
    public void queryNearby(double lat, double lng, int distance, String startTime, String endTime,
                            String sortType, int pageIndex, LifecycleProvider provider, final OrderAnnualView listener) {
        // The pairs are name first, then value. For example, lat 30.5 becomes "30.5" and pageIndex
        // 1 becomes "1", while startTime, endTime and sortType pass through unchanged.
        send(api().pactList(query("lat", String.valueOf(lat), "lng", String.valueOf(lng), "distance", String.valueOf(distance),
                "startTime", startTime, "endTime", endTime, "sortType", sortType, "pageIndex", String.valueOf(pageIndex))),
                provider, listener, listener::onSuccess, listener::onError);
    }
}
