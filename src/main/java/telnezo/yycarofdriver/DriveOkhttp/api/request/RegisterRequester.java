package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.RefreshTokenCallback;

public interface RegisterRequester {
    void register(String authCode, LifecycleProvider provider, RefreshTokenCallback callback);
}
