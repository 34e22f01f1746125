/*
 * Loads a SearchCollectionBean. fetchSearchCollection passes the superclass's getProvider() result
 * and this object to the SearchCollectionRequestImpl built in the constructor. The requester
 * reports on the SearchCollectionListener hooks, and each one is relayed to the
 * SearchCollectionCallback, with onError sent as onFailure and showError sent as onError. onFinish
 * reports request end and then calls detach().
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request3;

import android.content.Context;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SearchCollectionCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request.SearchCollectionRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.SearchCollectionRequestImpl;
import telnezo.yycarofdriver.DriveOkhttp.api.view.SearchCollectionListener;

/**
 * Fetches the search collection through fetchSearchCollection, with no arguments beyond the provider.
 */
public class SearchCollectionPresenter extends ContextPresenter implements SearchCollectionListener {

    private SearchCollectionRequester model;
    /**
     * This must not be null, because every hook forwards to it without a check.
     */
    private SearchCollectionCallback view;

    public SearchCollectionPresenter(Context context, SearchCollectionCallback callback) {
        super(context);
        view = callback;
        model = new SearchCollectionRequestImpl();
    }

    public void fetchSearchCollection() {
        model.fetchSearchCollection(getProvider(), this);
    }

    @Override
    public void onSuccess(SearchCollectionBean searchCollectionBean) {
        view.onSuccess(searchCollectionBean);
    }

    @Override
    public void onError(String error) {
        view.onFailure(error);
    }

    @Override
    public void showWarning(String warning) {
        view.onMessage(warning);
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
    public void showMessage(String error, String code) {
        view.onErrorDetail(error, code);

    }

    @Override
    public void onFinish() {
        view.onRequestEnd();
        // detach() comes after onRequestEnd, so the callback is told of the end first.
        detach();
    }


}
