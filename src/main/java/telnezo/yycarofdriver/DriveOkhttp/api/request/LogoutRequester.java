package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverAccountView;

public interface LogoutRequester {
    void logout(LifecycleProvider provider, DriverAccountView callback);
}
