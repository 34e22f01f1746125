/*
 * BaseView hooks plus loadComments taking one string, and onError.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.view;

public interface DriverCommentView extends BaseView {


    void loadComments(String comment);

    void onError(String error);

}
