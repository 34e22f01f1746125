/*
 * Response holding a code, an untyped data object and a message. getCode and getMessage return ""
 * in place of null or empty values, so checks such as "1".equals(getCode()) never meet null. data
 * is read only by toString.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 没有数据内容的通用响应: 只看 code 和 message
 */
public class DriverBaseData implements Serializable {

    private String code;
    private Object data;
    private String message;

    public DriverBaseData(String code, Object data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "DriverBaseData{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
