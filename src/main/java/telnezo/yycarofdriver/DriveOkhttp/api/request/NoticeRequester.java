package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.NoticeListener;

public interface NoticeRequester {
    void fetchNotice(String noticeId, LifecycleProvider provider, NoticeListener listener);
}
