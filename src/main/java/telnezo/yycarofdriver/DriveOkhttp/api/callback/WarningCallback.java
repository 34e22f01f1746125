/*
 * Adds warning and failure message handlers to RequestCallback, with no success handler at all.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.callback;

public interface WarningCallback extends RequestCallback {
	abstract void onWarning(String warning);
	abstract void onFailure(String message);
}
