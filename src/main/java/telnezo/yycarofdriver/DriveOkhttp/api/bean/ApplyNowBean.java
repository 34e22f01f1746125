/*
 * Wraps the answer to a withdrawal request as a status code, an ApplyNowInfo payload and a
 * message, all fixed at construction; code and message fall back to "" when null or empty.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 立即申请提现
 */
public class ApplyNowBean implements Serializable {
    private String code; //接口状态 0 正常，1 失败
    private ApplyNowInfo data; //返回的数据信息
    private String message; //详细信息

    public ApplyNowBean(String code, ApplyNowInfo data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    /**
     * Has no fallback: a null payload is returned as null.
     */
    public ApplyNowInfo getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "ApplyNowBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
