/*
 * Wraps a response of code, message and one Order record, all set by the constructor and read
 * through getters. Code and message never come back null, while getData returns the stored Order
 * unchanged, possibly null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ReceivedOrders implements Serializable {

    private String code;
    private String message;
    private Order data;

    public ReceivedOrders(String code, String message, Order data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    public Order getData() {
        return data;
    }


    @Override
    public String toString() {
        return "Receivedorders{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
