/*
 * Holds a code, a message and a list of DefaultAddressInfo entries, with getters only. It declares
 * no constructor or setter, so within this class the fields keep their default null; getData
 * returns the list as stored, possibly null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SearchCollectionBean implements Serializable {
    private String code;
    private List<DefaultAddressInfo> data;
    private String message;

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    public List<DefaultAddressInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SearchCollectionBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
