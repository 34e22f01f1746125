/*
 * Response for the driver's order list. getCode and getMessage map null or empty to "" so that
 * equality checks need no null guard. getData returns the Order list unchanged, possibly null, so
 * callers must check before iterating.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 司机订单列表的响应
 */
public class QueryDriveOrdersBean implements Serializable {

    private String code;
    private List<Order> data;
    private String message;

    public QueryDriveOrdersBean(String code, List<Order> data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public List<Order> getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "QueryDriveOrdersBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
