package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderAnnualView;

public interface NearbyQueryRequester {
    void queryNearby(double latitude, double longitude, int category, String riders, String motorcycles,
                    String bikes, int distance, LifecycleProvider provider, OrderAnnualView callback);
}
