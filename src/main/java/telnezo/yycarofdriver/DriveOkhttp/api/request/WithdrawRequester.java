/*
 * Declares withdraw, taking the amount as a string plus a postPath, reporting to a
 * DriverCommentView.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverCommentView;

public interface WithdrawRequester {
    void withdraw(String money, String postPath, LifecycleProvider provider, DriverCommentView callback);
}
