/*
 * Requests an SMS verification code for one phone number.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import telnezo.yycarofdriver.DriveOkhttp.api.request.SendCodeRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.SendCodeListener;

/**
 * 获取短信验证码: GET sms/authCode/{phone}/2000
 */
public class SendCodeRequest extends BaseRequest implements SendCodeRequester {

    @Override
    public void sendCode(String phone, final SendCodeListener listener) {
        // Both the lifecycle provider and the error handler are null here, so only success is
        // routed to a listener method.
        send(api().authCode(phone), null, listener, listener::onSuccess, null);
    }
}
