package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ComplaintListener;

public interface ArrivePlaceRequester {
    void arrivePlace(String orderId, LifecycleProvider provider, ComplaintListener listener);
}
