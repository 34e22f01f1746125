/*
 * Declares fetchCarReview for an order number and status string, with a lifecycle provider and
 * CarReviewListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.CarReviewListener;

public interface CarReviewRequester {
    void fetchCarReview(String orderNo, String status, LifecycleProvider provider, CarReviewListener listener);
}
