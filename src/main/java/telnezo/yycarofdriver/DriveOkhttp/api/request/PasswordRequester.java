package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverLoginView;

public interface PasswordRequester {
    void changePassword(final String phone, String password, String validCode, DriverLoginView callback);
}
