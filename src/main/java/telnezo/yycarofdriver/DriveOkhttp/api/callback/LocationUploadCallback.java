package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Same shape as DriverBaseDataCallback, kept as a distinct type: the one for LocationUploadRequest.
 */
public interface LocationUploadCallback extends RequestCallback {
    /**
     * LocationService leaves onFailure empty, and unsent fixes stay stored for the next upload.
     */
    abstract void onSuccess(DriverBaseData data);
    abstract void onFailure(String message);
}
