package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationListener;

public interface LocationRequester {
    void uploadLocation(String authToken, LocationListener listener);
}
