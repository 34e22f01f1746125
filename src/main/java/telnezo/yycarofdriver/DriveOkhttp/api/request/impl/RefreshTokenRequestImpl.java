/*
 * Exchanges a refresh token for new token data through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.RefreshTokenRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.RefreshTokenCallback;

/**
 * 刷新令牌: POST account/refresh
 */
public class RefreshTokenRequestImpl extends BaseRequest implements RefreshTokenRequester {

    @Override
    public void refreshToken(String refreshToken, LifecycleProvider provider, final RefreshTokenCallback listener) {
        // Success unwraps the response with getData(), so the callback receives only the payload
        // and not the whole response bean.
        send(api().refreshToken(refreshToken), provider, listener, bean -> listener.onSuccess(bean.getData()), listener::onError);
    }
}
