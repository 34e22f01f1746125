/*
 * Holds a token response: access and refresh tokens, error text, a lifetime, a token type and the
 * user's uid, phone and name, all fixed by one constructor. Getters for the two tokens, uid, phone
 * and realName return an empty string for null or empty values. error, error_description,
 * expires_in and token_type have no getters and surface only through toString.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class GetTokenBean implements Serializable {

    private String access_token;

    private String error;

    private String error_description;

    private int expires_in;

    private String refresh_token;

    private String token_type;

    private String uid;

    private String phone;

    private String realName;

    /**
     * Eight of the nine parameters are Strings, so swapping two of them still compiles; the
     * argument order must match the parameter list exactly.
     */
    public GetTokenBean(String access_token, String error, String error_description, int expires_in, String refresh_token, String token_type, String uid, String phone, String realName) {
        this.access_token = access_token;
        this.error = error;
        this.error_description = error_description;
        this.expires_in = expires_in;
        this.refresh_token = refresh_token;
        this.token_type = token_type;
        this.uid = uid;
        this.phone = phone;
        this.realName = realName;
    }

    /**
     * An empty result means no access token was received, whether the field was null or an empty
     * string.
     */
    public String getAccess_token() {
        return TextUtils.isEmpty(access_token) ? "" : access_token;
    }

    public String getRefresh_token() {
        return TextUtils.isEmpty(refresh_token) ? "" : refresh_token;
    }

    public String getUid() {
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    public String getRealName() {
        return TextUtils.isEmpty(realName) ? "" : realName;
    }

    @Override
    public String toString() {
        return "GetTokenBean{" +
                "access_token='" + access_token + '\'' +
                ", error='" + error + '\'' +
                ", error_description='" + error_description + '\'' +
                ", expires_in=" + expires_in +
                ", refresh_token='" + refresh_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", uid='" + uid + '\'' +
                ", phone='" + phone + '\'' +
                ", realName='" + realName + '\'' +
                '}';
    }
}
