package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;

/**
 * Same shape as DriverBaseDataCallback, kept as a distinct type: the one for LocationPresenter.
 */
public interface EditLocationCallback extends RequestCallback {
    /**
     * The abstract modifier changes nothing, since interface methods are abstract anyway, as
     * elsewhere.
     */
    abstract void onSuccess(DriverBaseData data);
    abstract void onFailure(String message);
}
