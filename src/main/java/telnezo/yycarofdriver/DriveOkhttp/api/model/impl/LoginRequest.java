package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import telnezo.yycarofdriver.DriveOkhttp.api.request.PasswordRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverLoginView;

/**
 * 登录: POST account/login
 */
public class LoginRequest extends BaseRequest implements PasswordRequester {

    @Override
    public void changePassword(String phone, String authCode, String clientType, final DriverLoginView listener) {
        send(api().login(query("phone", phone, "authCode", authCode, "clientType", clientType)), null, listener,
                bean -> listener.onSuccess(bean.getData()), null);
    }
}
