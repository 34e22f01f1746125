/*
 * Declares uploadLocations for a list of DriveLocaInfoBean entries; unlike most requesters here,
 * it takes no lifecycle provider.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveLocaInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationUploadListener;

public interface LocationUploadRequester {
    void uploadLocations(List<DriveLocaInfoBean> locations, LocationUploadListener callback);
}
