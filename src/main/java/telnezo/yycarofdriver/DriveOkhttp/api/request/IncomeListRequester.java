/*
 * Declares fetchIncomeList for a type string, with a lifecycle provider and IncomeListListener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.IncomeListListener;

public interface IncomeListRequester {
    void fetchIncomeList(String type, LifecycleProvider provider, IncomeListListener listener);
}
