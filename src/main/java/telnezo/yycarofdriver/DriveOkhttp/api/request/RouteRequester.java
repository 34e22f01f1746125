package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.RouteListener;

public interface RouteRequester {
    void planRoute(String startTime,
                   String origin,
                   double originLat,
                   double originLng,
                   String destination,
                   int payloadType,
                   LifecycleProvider provider,
                   RouteListener listener);
}
