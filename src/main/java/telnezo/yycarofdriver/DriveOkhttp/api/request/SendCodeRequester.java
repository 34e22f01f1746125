package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationListener;

public interface SendCodeRequester {
    void sendCode(String phone, LocationListener listener);
}
