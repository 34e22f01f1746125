/*
 * Declares submitReview for an order id, with an integer rating and comment text.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ReviewListener;

public interface ReviewRequester {
    void submitReview(String orderId, int rating, String comment, LifecycleProvider provider, ReviewListener listener);
}
