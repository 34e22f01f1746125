package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverInfoListener;

public interface SearchCollectionRequester {
    void fetchSearchCollection(LifecycleProvider provider, DriverInfoListener listener);
}
