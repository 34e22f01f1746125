/*
 * Wraps a vehicle response as code, message and one CarInfoBean, all fixed by the constructor.
 * getCode and getMessage turn null or empty into an empty string, so a caller can compare the code
 * without a null check; getData returns null when no CarInfoBean was passed.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/*
    车辆信息
 */
public class GetCarInfoBean implements Serializable {

    private String code;

    private CarInfoBean data;

    private String message;

    public GetCarInfoBean(String code, CarInfoBean data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }


    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public CarInfoBean getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "GetCarInfoBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
