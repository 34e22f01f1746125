/*
 * Declares refreshToken, which passes a refresh token string with a lifecycle provider and
 * RefreshTokenCallback.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.RefreshTokenCallback;

public interface RefreshTokenRequester {
    void refreshToken(String refreshToken, LifecycleProvider provider, RefreshTokenCallback callback);
}
