/*
 * Groups a comment's content, an anonymity flag, an order number and a list of CommentInfo
 * details. Values are fixed by the constructor and the class exposes no getters, so toString is
 * the only member that reads them back.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用于用户对订单评论的实体
 */

public class UserCommentBean implements Serializable {
    private String content;
    private String isAnonymity;
    private String orderNo;
    private List<CommentInfo> detail;

    public UserCommentBean(String content, String isAnonymity, String orderNo, List<CommentInfo> detail) {
        this.content = content;
        this.isAnonymity = isAnonymity;
        this.orderNo = orderNo;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "UserCommentBean{" +
                "content='" + content + '\'' +
                ", isAnonymity='" + isAnonymity + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", detail=" + detail +
                '}';
    }
}
