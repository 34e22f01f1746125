/*
 * Login response carrying the token information in data. It declares no constructor or setters,
 * and its getters return "" for a null or empty code or message but return data unchanged,
 * possibly null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登录的响应, data 是令牌信息
 */
public class LoginData implements Serializable {

    private String code;
    private GetTokenBean data;
    private String message;

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public GetTokenBean getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "LoginData{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
