/*
 * BaseView hooks plus a SearchCollectionBean success and an error, implemented by
 * SearchCollectionPresenter.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;

public interface SearchCollectionListener extends BaseView {

    void onSuccess(SearchCollectionBean searchCollectionBean);

    void onError(String error);
}
