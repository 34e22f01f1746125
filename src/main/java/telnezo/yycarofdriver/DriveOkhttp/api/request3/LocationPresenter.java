package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.EditLocationCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.EditLocationRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.EditLocationRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.EditLocationListener;

/**
 * Presenter that submits an edited saved address and relays request events to the view.
 */
public class LocationPresenter extends ContextPresenter implements EditLocationListener {
    /** 视图 */
    private EditLocationCallback view;
    /** 业务 */
    private EditLocationRequester model;
    public LocationPresenter(Context context ,EditLocationCallback view) {
        super(context);
        this.view = view;
        this.model = new EditLocationRequest();
    }

    public void submitLocation(String address ,String address2 ,double lat, double lng, String name, int id) {
        // Coordinates and id are passed through unvalidated; range checks, if any, rest with
        // the request or the server.
        model.editLocation(address, address2, lat, lng, name, id, getProvider(), this);
    }

    @Override
    public void showNoNetwork() {
        view.onNoNetwork();
    }
    @Override
    public void showError(String error) {
        view.onError( error);
    }
    @Override
    public void onRequestStart() {
        view.onRequestStart();
    }
    @Override
    public void onSuccess(DriverBaseData driverBaseCallbackBean) {
        view.onSuccess(driverBaseCallbackBean);
    }
    @Override
    public void onError(String error) {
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
    /**
     * The view gets onRequestEnd before the Context is dropped.
     */
    @Override
    public void onFinish() {
        view.onRequestEnd();
        // Later submissions from this instance carry a null lifecycle provider.
        detach();
    }
}
