/*
 * Shared request-lifecycle hooks: start, finish, no network, errors, warnings and coded messages.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

public interface BaseView {


    void showNoNetwork();

    void showError(String error);

    void onRequestStart();


    //提示
    void showWarning(String warning);

    void showMessage(String code, String message);

    void onFinish();
}
