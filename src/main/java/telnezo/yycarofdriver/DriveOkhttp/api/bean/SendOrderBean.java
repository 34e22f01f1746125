/*
 * Carries a code, one Order and a message, fixed by the constructor. getCode and getMessage map
 * null or empty text to an empty string, while getData hands back the stored Order without a null
 * check.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SendOrderBean implements Serializable {

    private String code;
    private Order data;
    private String message;

    public SendOrderBean(String code, Order data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public Order getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "SendOrderBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

}
