package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.ComplaintDetailListener;

public interface ComplaintDetailRequester {
    void fetchComplaintDetail(String complaintId, LifecycleProvider provider, ComplaintDetailListener listener);
}
