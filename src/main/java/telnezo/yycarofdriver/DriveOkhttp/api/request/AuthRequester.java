package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverInfoView;

public interface AuthRequester {
    void login(String phone, String password, LifecycleProvider provider, DriverInfoView driverInfoView);
}
