/*
 * Wraps an income response whose data is a list of lists of IncomeInfo, with code and message
 * beside it, all fixed by the constructor. getCode and getMessage return an empty string for null
 * or empty values.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 获取到的收益信息
 */
public class IncomeBean implements Serializable {

    private String code;

    private List<List<IncomeInfo>> data;

    private String message;

    public IncomeBean(String code, List<List<IncomeInfo>> data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }


    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    /**
     * Returns the nested list passed to the constructor, not a copy, and null if none was given.
     */
    public List<List<IncomeInfo>> getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "IncomeBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
