package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CancelListener;

public interface CancelRequester {
    void cancelOrder(String orderId, LifecycleProvider provider, CancelListener listener);
}
