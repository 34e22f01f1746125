package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ReceivedOrdersView;

public interface PhoneCodeRequester {
    void requestCode(String phone, String validationType, LifecycleProvider lifecycleProvider, ReceivedOrdersView callback);
}
