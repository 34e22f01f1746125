/*
 * Declares completeAnnual, which takes a user id, order number, status string and a list of URLs,
 * plus an RxLifecycle provider and a listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.view.AnnualCompleteListener;

public interface AnnualCompleteRequester {
    void completeAnnual(String uid,
                    String orderNo,
                    String status,
                    List<String> urls,
                    LifecycleProvider provider,
                    AnnualCompleteListener listener);
}
