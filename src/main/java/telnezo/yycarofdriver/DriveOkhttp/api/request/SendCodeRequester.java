/*
 * Declares sendCode for a phone number, taking no lifecycle provider.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import telnezo.yycarofdriver.DriveOkhttp.api.view.SendCodeListener;

public interface SendCodeRequester {
    void sendCode(String phone, SendCodeListener listener);
}
