/*
 * Declares applyNow, taking several order numbers at once with a lifecycle provider and listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ApplyNowListener;

public interface ApplyNowRequester {
    void applyNow(String[] orderNos, LifecycleProvider provider, ApplyNowListener listener);
}
