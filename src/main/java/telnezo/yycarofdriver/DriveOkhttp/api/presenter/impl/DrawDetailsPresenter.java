/*
 * Presenter that fetches all transaction details and adapts the requester's listener calls to a
 * DrawDetailsCallback view. getDrawDetails asks the loader for status "0", passing this presenter
 * as the listener. Each listener callback is forwarded to one view method, with the flat list
 * wrapped as a single group. onFinish first tells the view the request ended and then detaches.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.presenter.impl;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DrawDetailsCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.DrawDetailsRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.request2.DrawDetailsLoader;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ContextPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.view.DrawDetailsListener;

/**
 * 全部交易明细(状态 "0"), 整个列表作为一组交给界面, 界面按月份分组显示
 */
public class DrawDetailsPresenter extends ContextPresenter implements DrawDetailsListener {
    private DrawDetailsCallback view;
    private DrawDetailsRequester model;

    public DrawDetailsPresenter(Context context, DrawDetailsCallback view) {
        super(context);
        this.view = view;
        this.model = new DrawDetailsLoader();
    }

    public void getDrawDetails() {
        model.fetchDrawDetails("0", getProvider(), this);
    }

    @Override
    public void onSuccess(List<ApplyNowInfo> data) {
        // A null list stays null; otherwise three records, for example, become one group of three,
        // [[a, b, c]].
        view.onSuccess(data == null ? null : Collections.singletonList(data));
    }

    @Override
    public void onError(String error) {
        view.onFailure(error);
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
    public void showWarning(String warning) {
        view.onMessage(warning);
    }

    @Override
    public void showMessage(String error, String code) {
        // Both arguments are forwarded in the order received, so the view's first parameter gets
        // the first value passed to showMessage.
        view.onErrorDetail(error, code);
    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        // Runs after onRequestEnd, so the view learns the request has ended before the presenter
        // detaches.
        detach();
    }
}
