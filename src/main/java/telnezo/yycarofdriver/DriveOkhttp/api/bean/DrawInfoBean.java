/*
 * Holds one response of code, message and a list of DrawInfo entries, set once by the constructor
 * and read back by getters that return the stored values unchanged, so a null field comes back as
 * null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 申请收款的各个信息
 */
public class DrawInfoBean implements Serializable {

    private String code;

    private List<DrawInfo> data;

    private String message;

    public DrawInfoBean(String code, List<DrawInfo> data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }


    public String getCode() {
        return code;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<DrawInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DrawInfoBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
