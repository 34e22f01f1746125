/*
 * Holds four string values under the names order number, status, operate and page, set once by the
 * constructor and never changed afterwards since there are no setters. Each getter turns a null or
 * empty value into an empty string, while toString prints the raw fields, so a missing value shows
 * there as null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PushInfoBean implements Serializable {
    private String orderNo;
    private String status;
    private String operate;

    private String page;

    public PushInfoBean(String orderNo, String status, String operate, String page) {
        this.orderNo = orderNo;
        this.status = status;
        this.operate = operate;
        this.page = page;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public String getOperate() {
        return TextUtils.isEmpty(operate) ? "" : operate;
    }

    public String getPage() {
        return TextUtils.isEmpty(page) ? "" : page;
    }

    @Override
    public String toString() {
        return "PushInfoBean{" +
                "orderNo='" + orderNo + '\'' +
                ", status='" + status + '\'' +
                ", operate='" + operate + '\'' +
                ", page='" + page + '\'' +
                '}';
    }
}
