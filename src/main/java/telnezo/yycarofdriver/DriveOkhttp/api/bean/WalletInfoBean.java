/*
 * Wraps a response code, a WalletInfo payload and a message, set once by the constructor. The code
 * and message getters turn null or empty text into an empty string; getData returns the WalletInfo
 * as stored, so it may be null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WalletInfoBean implements Serializable {
    private String code;
    private WalletInfo data;
    private String message;

    public WalletInfoBean(String code, WalletInfo data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public WalletInfo getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "WalletInfoBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
