/*
 * Wraps a response code, an AccountBean payload and a message, all set by the constructor with no
 * setters. getCode and getMessage never return null and fall back to an empty string, whereas
 * getData may return null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WithDrawaAccountBean implements Serializable {
    private String code;
    private AccountBean data;
    private String message;

    public WithDrawaAccountBean(String code, AccountBean data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public AccountBean getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "WithDrawaAccountBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
