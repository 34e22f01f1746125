/*
 * Sends the login with phone, auth code and client type as query parameters, dropping any null
 * value. No lifecycle is bound and no error handler is given, so a 401 ends in showError("401");
 * on success, the token data is passed on.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import telnezo.yycarofdriver.DriveOkhttp.api.request.LoginRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverLoginView;

/**
 * 登录: POST account/login
 */
public class LoginRequest extends BaseRequest implements LoginRequester {

    @Override
    public void login(String phone, String authCode, String clientType, final DriverLoginView listener) {
        send(api().login(query("phone", phone, "authCode", authCode, "clientType", clientType)), null, listener,
                bean -> listener.onSuccess(bean.getData()), null);
    }
}
