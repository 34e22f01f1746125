package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.FeedbackDetailListener;

public interface FeedbackDetailRequester {
    void fetchFeedbackDetail(String feedbackId, LifecycleProvider provider, FeedbackDetailListener listener);
}
