/*
 * Wraps an upgrade response as code, message and a list of VersionInfo, all fixed by the
 * constructor. getCode and getMessage return an empty string for null or empty values; getData
 * returns the same list that was passed in, not a copy, and null if none was given.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/*
    升级信息
 */
public class NewVersionBean implements Serializable {

    private String code;

    private List<VersionInfo> data;

    private String message;

    public NewVersionBean(String code, List<VersionInfo> data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }


    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public List<VersionInfo> getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "NewVersionBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
