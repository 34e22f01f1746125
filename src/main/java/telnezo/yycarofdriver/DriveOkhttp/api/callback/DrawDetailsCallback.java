package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

public interface DrawDetailsCallback extends RequestCallback {
    void onSuccess(List<List<ApplyNowInfo>> data);
    void onFailure(String message);
}
