/*
 * Response for the order photo query. code and message are read through getters that turn null or
 * empty into "". getData returns the list exactly as it was passed to the constructor, so it may
 * be null, and callers should check before iterating.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import telnezo.yycarofdriver.Event.CarPicInfoEvent;

/**
 * 订单图片查询的响应, data 是图片列表
 */
public class GetCarReviewInfoBean implements Serializable {

    private String code;
    private List<CarPicInfoEvent> data;
    private String message;

    public GetCarReviewInfoBean(String code, List<CarPicInfoEvent> data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public List<CarPicInfoEvent> getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "GetCarReviewInfoBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }
}
