/*
 * Declares fetchUserInfo for a user id, with a lifecycle provider and DriveUserInfoListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriveUserInfoListener;

public interface DriveUserInfoRequester {
    void fetchUserInfo(String uid, LifecycleProvider provider, DriveUserInfoListener listener);
}
