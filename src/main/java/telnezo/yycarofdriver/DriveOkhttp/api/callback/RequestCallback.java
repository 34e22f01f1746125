/*
 * Base set of request hooks (start, end, no network, message, error, and error with an id) that
 * every callback interface here extends.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

public interface RequestCallback {
	abstract void onNoNetwork();
	abstract void onMessage(String message);
	abstract void onRequestStart();
	abstract void onRequestEnd();
	abstract void onError(String error);
	abstract void onErrorDetail(String id, String error);
}
