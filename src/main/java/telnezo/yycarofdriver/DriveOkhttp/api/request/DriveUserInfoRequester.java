package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ComplaintDetailListener;

public interface DriveUserInfoRequester {
    void fetchUserInfo(String uid, LifecycleProvider provider, ComplaintDetailListener listener);
}
