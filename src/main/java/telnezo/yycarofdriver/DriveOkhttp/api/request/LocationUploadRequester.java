package telnezo.yycarofdriver.DriveOkhttp.api.request;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveLocaInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DriverLocationCallback;

public interface LocationUploadRequester {
    void uploadLocations(List<DriveLocaInfoBean> locations, DriverLocationCallback callback);
}
