/*
 * Posts the driver's review of an order. The star rating and text are packed into one
 * UserCommentBean and sent through the inherited send helper.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.request.request2;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Collections;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.CommentInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.UserCommentBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request.ReviewRequester;
import telnezo.yycarofdriver.DriveOkhttp.api.request.impl.BaseRequest;
import telnezo.yycarofdriver.DriveOkhttp.api.view.ReviewListener;

/**
 * 提交评论: POST order/comment/record/add
 */
public class CommentSubmitter extends BaseRequest implements ReviewRequester {

    @Override
    public void submitReview(String orderNo, int stars, String content, LifecycleProvider provider, final ReviewListener listener) {
        // The rating goes in as a single CommentInfo with an empty second field, inside an
        // immutable one-element list. The constant "0" fills the bean's second argument.
        UserCommentBean bean = new UserCommentBean(content, "0", orderNo, Collections.singletonList(new CommentInfo(stars, "")));
        send(api().addComment(bean), provider, listener, listener::onSuccess, listener::onError);
    }
}
