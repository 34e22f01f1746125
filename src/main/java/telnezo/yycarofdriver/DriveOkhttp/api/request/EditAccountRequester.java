/*
 * Declares editAccount, taking the account string and a type code, with a provider and listener.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request;

import com.trello.rxlifecycle2.LifecycleProvider;

import telnezo.yycarofdriver.DriveOkhttp.api.view.EditAccountListener;

public interface EditAccountRequester {
    void editAccount(String account, String typeCode, LifecycleProvider provider, EditAccountListener listener);
}
