/*
 * Pairs a title and message with one PushInfoBean, all fixed at construction. getTitle and
 * getMessage return an empty string for null or empty values. getInfoBean returns the stored
 * PushInfoBean unchanged, null included, and toString prints the raw fields.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 用来存储对应标题和信息的
 */
public class MyReceiveBean implements Serializable {

    private String title;

    private String message;

    private PushInfoBean infoBean;

    public MyReceiveBean(String title, String message, PushInfoBean infoBean) {
        this.title = title;
        this.message = message;
        this.infoBean = infoBean;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    public PushInfoBean getInfoBean() {
        return infoBean;
    }

    @Override
    public String toString() {
        return "MyReceiveBean{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", infoBean=" + infoBean +
                '}';
    }
}
