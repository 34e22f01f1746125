package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.NoticeListener;

public interface DrawDetailsRequester {
    void fetchDrawDetails(String status, LifecycleProvider provider, NoticeListener listener);
}
