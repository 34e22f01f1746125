/*
 * Fetches a user's account information by uid through BaseRequest.send, tied to the given
 * lifecycle. On code "1" the full response goes to listener.onSuccess, and the message of a 401
 * goes to listener.onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.model.impl;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.request.DriveUserInfoRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriveUserInfoListener;

/**
 * 用户信息: GET account/info/{uid}
 */
public class DriveUserInfoRequest extends BaseRequest implements DriveUserInfoRequester {

    @Override
    public void fetchUserInfo(String uid, LifecycleProvider provider, final DriveUserInfoListener listener) {
        send(api().driveUserInfo(uid), provider, listener, listener::onSuccess, listener::onError);
    }
}
