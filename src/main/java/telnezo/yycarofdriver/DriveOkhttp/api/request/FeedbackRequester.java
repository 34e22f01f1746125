package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.FeedbackListener;

public interface FeedbackRequester {
    void submitFeedback(String complaintId, String comment, LifecycleProvider provider, FeedbackListener listener);
}
