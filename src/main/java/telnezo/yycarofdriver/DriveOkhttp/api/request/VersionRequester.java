package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.VersionListener;

public interface VersionRequester {
    void checkVersion(String token, LifecycleProvider provider, VersionListener listener);
}
