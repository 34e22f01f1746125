/*
 * Wraps a payment response whose data is a single String, with code and message beside it, all
 * fixed by the constructor. Each getter returns an empty string for a null or empty value, so
 * callers cannot tell a missing field from an empty one; toString prints the raw values.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    private String code;

    private String data;

    private String message;

    public PaymentBean(String code, String data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getData() {
        return TextUtils.isEmpty(data) ? "" : data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "PaymentBean{" +
                "code='" + code + '\'' +
                ", data='" + data + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
