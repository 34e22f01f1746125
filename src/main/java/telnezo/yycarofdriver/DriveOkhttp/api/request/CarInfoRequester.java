package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CarInfoListener;

public interface CarInfoRequester {
    void fetchCarInfo(String driverId, LifecycleProvider provider, CarInfoListener listener);
}
