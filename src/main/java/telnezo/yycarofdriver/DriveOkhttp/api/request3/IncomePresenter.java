/*
 * Loads income records for a type string through an IncomeRequest. The result arrives as a list of
 * lists of IncomeInfo and goes to the IncomeInfoListCallback view unchanged. The presenter
 * registers itself as the listener, and onFinish ends the request on the view and clears the
 * Context.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.IncomeInfoListCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.IncomeListRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.IncomeRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.IncomeListListener;

public class IncomePresenter extends ContextPresenter implements IncomeListListener {
    /** 视图 */
    private IncomeInfoListCallback view;
    /** 业务 */
    private IncomeListRequester model;
    public IncomePresenter(Context context ,IncomeInfoListCallback view) {
        super(context);
        this.view = view;
        this.model = new IncomeRequest();
    }
    public void loadIncome(String type) {
        // getProvider is evaluated here, so a call after onFinish passes a null provider.
        model.fetchIncomeList( type, getProvider(), this);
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

    /**
     * 错误数据
     * @param error
     */
    @Override
    public void onError(String error) {
        // The listener's onError becomes view.onFailure, while showError becomes view.onError.
        view.onFailure(error);
    }
    @Override
    public void onSuccess(List<List<IncomeInfo>> data) {
        // The nested list is passed as is; any grouping of the inner lists comes from the request,
        // not from this presenter.
        view.onSuccess(data);
    }

    /**
     * 提交失败
     * @param errorMessage 错误信息
     */
    @Override
    public void showWarning(String errorMessage){view.onMessage(errorMessage);
    }
    @Override
    public void showMessage(String errorMessage, String detail){view.onErrorDetail(errorMessage,detail);
    }
    @Override
    public void onFinish() {
        view.onRequestEnd();
        detach();
    }
}
