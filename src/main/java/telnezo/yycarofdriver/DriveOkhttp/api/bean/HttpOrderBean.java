/*
 * Carries an order number and a line flag for an order request, both fixed at construction.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 请求订单所用到的bean
 */
public class HttpOrderBean implements Serializable {

    // 订单号
    private String orderNo;
    // 线路标识，默认"01"
    private String lineFlag;

    public HttpOrderBean(String orderNo, String lineFlag) {
        this.orderNo = orderNo;
        this.lineFlag = lineFlag;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    /**
     * For new HttpOrderBean("A1", ""), this returns "01" while toString still prints lineFlag=''.
     */
    public String getLineFlag() {
        return TextUtils.isEmpty(lineFlag) ? "01" : lineFlag;
    }

    @Override
    public String toString() {
        return "HttpOrderBean{" +
                "orderNo='" + orderNo + '\'' +
                ", lineFlag='" + lineFlag + '\'' +
                '}';
    }
}
