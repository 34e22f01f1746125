package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.LogoutRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverAccountView;

/**
 * 注销登录: GET account/loginOut
 */
public class LogoutRequest extends BaseRequest implements LogoutRequester {

    @Override
    public void logout(LifecycleProvider provider, final DriverAccountView listener) {
        send(api().loginOut(), provider, listener, listener::onSuccess, listener::onError);
    }
}
