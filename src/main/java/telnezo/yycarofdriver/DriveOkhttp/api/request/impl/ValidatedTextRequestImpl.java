package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import telnezo.yycarofdriver.DriveOkhttp.api.request.LocationRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationListener;

/**
 * 获取短信验证码: GET sms/authCode/{phone}/2000
 */
public class ValidatedTextRequestImpl extends BaseRequest implements LocationRequester {

    @Override
    public void uploadLocation(String phone, final LocationListener listener) {
        send(api().authCode(phone), null, listener, listener::onSuccess, null);
    }
}
