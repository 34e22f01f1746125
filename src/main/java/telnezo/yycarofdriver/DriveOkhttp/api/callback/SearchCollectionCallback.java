/*
 * Callback contract taking a SearchCollectionBean result or a failure message, on top of
 * RequestCallback's hooks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;

public interface SearchCollectionCallback extends RequestCallback {
	abstract void onSuccess(SearchCollectionBean data);
	abstract void onFailure(String message);
}
