/*
 * Declares logout, which needs no arguments besides a lifecycle provider and a LogoutListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.LogoutListener;

public interface LogoutRequester {
    void logout(LifecycleProvider provider, LogoutListener callback);
}
