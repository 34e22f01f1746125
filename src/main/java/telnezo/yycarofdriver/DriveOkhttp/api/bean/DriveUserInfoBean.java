/*
 * Wraps a user-information response as code, message and a nested UserInfo record. No constructor
 * or setter in either class writes the fields, so they keep their default null unless filled from
 * outside the class by reflection. The String getters turn null or empty into an empty string,
 * while getData returns null when no record is present.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DriveUserInfoBean implements Serializable {

    private String code;

    private UserInfo data;

    private String message;

    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public UserInfo getData() {
        return data;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    @Override
    public String toString() {
        return "DriveUserInfoBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * DriveUserInfoBean and needs one to be created.
     */
    public class UserInfo implements Serializable {

        private String idCard;

        private String phone;

        private String realName;


        private String sex;

        public String getIdCard() {
            return TextUtils.isEmpty(idCard) ? "" : idCard;
        }

        public String getPhone() {
            return TextUtils.isEmpty(phone) ? "" : phone;
        }

        public String getRealName() {
            return TextUtils.isEmpty(realName) ? "" : realName;
        }

        public String getSex() {
            return TextUtils.isEmpty(sex) ? "" : sex;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "idCard='" + idCard + '\'' +
                    ", phone='" + phone + '\'' +
                    ", realName='" + realName + '\'' +
                    ", sex='" + sex + '\'' +
                    '}';
        }
    }
}
