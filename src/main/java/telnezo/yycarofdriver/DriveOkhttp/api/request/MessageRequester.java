package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.MessageListener;

public interface MessageRequester {
    void fetchMessages(String driverId, LifecycleProvider provider, MessageListener listener);
}
