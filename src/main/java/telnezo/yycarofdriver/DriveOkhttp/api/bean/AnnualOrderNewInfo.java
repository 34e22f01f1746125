/*
 * Wraps one order-status query result as a status code, an AnnualOrder payload and a message; the
 * code and message getters return "" for null or empty text.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 年审的订单状态，用于查询订单状态
 */
public class AnnualOrderNewInfo implements Serializable{
    private String code; //接口状态 0 正常，1 失败
    private AnnualOrder data; //返回的数据信息
    private String message; //详细信息

    public AnnualOrderNewInfo(String code, AnnualOrder data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    /**
     * Returned as stored with no fallback, so callers must check for null before reading the
     * order.
     */
    public AnnualOrder getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "AnnualOrderNewInfo{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
