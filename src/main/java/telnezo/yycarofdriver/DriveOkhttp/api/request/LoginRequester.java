/*
 * Contract for logging in with phone, auth code and client type, reporting the result to a
 * DriverLoginView.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverLoginView;

public interface LoginRequester {
    void login(final String phone, String authCode, String clientType, DriverLoginView callback);
}
