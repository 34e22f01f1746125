package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.StatusListener;

public interface StatusRequester {
    void updateStatus(String status, LifecycleProvider provider, StatusListener listener);
}
