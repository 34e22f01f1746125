/*
 * Deletes a saved entry by id through a DeleteAddressRequest and relays each listener event to the
 * DeleteAddressCallback view. Replies come back to this presenter, which renames some of them for
 * the view. onFinish reports the end of the request and drops the Fragment.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.support.v4.app.Fragment;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DeleteAddressCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.DeleteAddressRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.DeleteAddressRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DeleteAddressListener;

/**
 * Fragment-based presenter that deletes a saved address; the lifecycle comes from the Fragment, not a
 * Context.
 */
public class DeleteAddressPresenter extends FragmentPresenter implements DeleteAddressListener {
    /** 视图 */
    private DeleteAddressCallback view;
    /** 业务 */
    private DeleteAddressRequester model;
    public DeleteAddressPresenter(Fragment fragment , DeleteAddressCallback view) {
        super(fragment);
        this.view = view;
        this.model = new DeleteAddressRequest();
    }
    public void deleteAddress(String id) {
        // The id goes through unchecked, so a null or empty id reaches the request as is. The
        // provider is null when the Fragment does not implement LifecycleProvider, or after
        // detach.
        model.deleteAddress( id, getProvider(), this);
    }
    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }
    @Override
    public void showError(String error) {
        view.onError(error);
    }
    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }
    @Override
    public void onSuccess(DriverBaseData driverBaseCallbackBean) {
        view.onSuccess(driverBaseCallbackBean);
    }

    /**
     * 错误数据
     * @param error
     */
    @Override
    public void onError(String error) {
        // The listener's onError maps to view.onFailure, and showError maps to view.onError; the
        // names cross.
        view.onFailure(error);
    }

    /**
     * 提交失败
     * @param errorMessage 错误信息
     */
    @Override
    public void showWarning(String errorMessage) {
        view.onMessage(errorMessage);
    }

    /**
     * 网络数据错误
     * @param errorMessage
     * @param detail
     */
    @Override
    public void showMessage(String errorMessage, String detail){view.onErrorDetail(errorMessage,detail);
    }
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // onRequestEnd comes first, then the Fragment is cleared. A later deleteAddress call
        // passes a null provider.
        detach();
    }
}
