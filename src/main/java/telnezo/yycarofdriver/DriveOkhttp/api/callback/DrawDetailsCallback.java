package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;

/**
 * Success delivers a nested list, a list of ApplyNowInfo lists.
 */
public interface DrawDetailsCallback extends RequestCallback {
    /**
     * DrawDetailsPresenter wraps its whole list as one group, so data is a single list or null.
     */
    void onSuccess(List<List<ApplyNowInfo>> data);
    void onFailure(String message);
}
