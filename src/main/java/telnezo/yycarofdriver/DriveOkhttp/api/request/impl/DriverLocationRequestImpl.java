/*
 * Uploads a batch of recorded driver positions by wrapping the whole list in one
 * UpdateDriverLocaBean body and sending it through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.impl;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveLocaInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.UpdateDriverLocaBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.LocationUploadRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.view.LocationUploadListener;

/**
 * 上传司机位置记录: POST car/steer/uploadRecord
 */
public class DriverLocationRequestImpl extends BaseRequest implements LocationUploadRequester {

    @Override
    public void uploadLocations(List<DriveLocaInfoBean> locations, final LocationUploadListener listener) {
        // Null is passed in place of a LifecycleProvider here, while most requests in this package
        // take one from the caller.
        send(api().uploadDriverRecord(new UpdateDriverLocaBean(locations)), null, listener, listener::onSuccess, listener::onError);
    }
}
