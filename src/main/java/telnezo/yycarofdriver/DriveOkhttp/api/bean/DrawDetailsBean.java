/*
 * Wraps a withdrawal-details response as a status code, a list of ApplyNowInfo entries and a
 * message; the code and message getters return "" for null or empty text.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DrawDetailsBean implements Serializable{
    private String code; //接口状态 0 正常，1 失败
    private List<ApplyNowInfo> data; //返回的数据信息
    private String message; //详细信息

    public DrawDetailsBean(String code, List<ApplyNowInfo> data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    /**
     * The list is returned itself, not copied, and may be null, so check it before iterating.
     */
    public List<ApplyNowInfo> getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "DrawDetailsBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
