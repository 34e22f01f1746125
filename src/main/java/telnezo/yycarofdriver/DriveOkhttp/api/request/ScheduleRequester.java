package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.OrderListView;

public interface ScheduleRequester {
    void setSchedule(int isAuth, LifecycleProvider provider, OrderListView callback);
}
