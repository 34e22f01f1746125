package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverInfoCallback;

public interface RecordRequester {
    void fetchRecords(String startDate, LifecycleProvider provider, DriverInfoCallback callback);
}
