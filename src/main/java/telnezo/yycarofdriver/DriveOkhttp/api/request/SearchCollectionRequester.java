/*
 * Declares fetchSearchCollection, which takes no query arguments, only a lifecycle provider and
 * listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.SearchCollectionListener;

public interface SearchCollectionRequester {
    void fetchSearchCollection(LifecycleProvider provider, SearchCollectionListener listener);
}
