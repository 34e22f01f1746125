package telnezo.yycarofdriver.DriveOkhttp.api.presenter.impl;

import android.content.Context;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.IncomeInfoListCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.VersionRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.IncomeRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ContextPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.view.VersionListener;

/**
 * 冻结收入: 按类型请求营收列表
 */
public class FreezeInfoPresenter extends ContextPresenter implements VersionListener {
    private IncomeInfoListCallback view;
    private VersionRequester model;

    public FreezeInfoPresenter(Context context, IncomeInfoListCallback view) {
        super(context);
        this.view = view;
        this.model = new IncomeRequest();
    }

    public void getFreezeInfo(String type) {
        model.checkVersion(type, getProvider(), this);
    }

    @Override
    public void onSuccess(List<List<IncomeInfo>> data) {
        view.onSuccess(data);
    }

    @Override
    public void onError(String error) {
        view.onFailure(error);
    }

    @Override
    public void showLoading() {
        view.onStart();
    }

    @Override
    public void showError(String error) {
        view.onError(error);
    }

    @Override
    public void hideLoading() {
        view.onComplete();
    }

    @Override
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);
    }

    @Override
    public void onFinish() {
        view.onCancel();
        detach();
    }
}
