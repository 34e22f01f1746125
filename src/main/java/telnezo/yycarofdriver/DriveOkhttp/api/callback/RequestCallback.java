package telnezo.yycarofdriver.DriveOkhttp.api.callback;

/**
 * Base events shared by every callback; implementers must supply all six, including onErrorDetail,
 * which carries an id with the error.
 */
public interface RequestCallback {
	abstract void onStart();
	abstract void onMessage(String message);
	abstract void onComplete();
	abstract void onCancel();
	abstract void onError(String error);
	abstract void onErrorDetail(String id, String error);
}
