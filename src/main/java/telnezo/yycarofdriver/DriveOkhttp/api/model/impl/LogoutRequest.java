/*
 * Logs out through BaseRequest.send. On code "1", the stored token is blanked and "expire" is set
 * before the listener hears of success, so anything the listener starts already sees the
 * logged-out state.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.LogoutRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LogoutListener;
import telnezo.yycarofdriver.Utils.SharedPrefs;

/**
 * 注销登录: GET account/loginOut
 */
public class LogoutRequest extends BaseRequest implements LogoutRequester {

    @Override
    public void logout(LifecycleProvider provider, final LogoutListener listener) {
        send(api().loginOut(), provider, listener, data -> {
            // 已退出: 清除 token, 登录页据 "expire" = "false" 提示已退出登录
            SharedPrefs.getInstance().put("token", "");
            SharedPrefs.getInstance().put("expire", "false");
            listener.onSuccess(data);
        }, listener::onError);
    }
}
