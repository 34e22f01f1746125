/*
 * Declares queryNearby: a point as latitude and longitude, an integer distance, start and end
 * times, a sort type and a page index.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderAnnualView;

public interface NearbyQueryRequester {
    void queryNearby(double lat, double lng, int distance, String startTime, String endTime,
                    String sortType, int pageIndex, LifecycleProvider provider, OrderAnnualView callback);
}
