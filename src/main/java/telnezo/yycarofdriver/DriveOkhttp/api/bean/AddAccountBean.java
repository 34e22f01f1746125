/*
 * Carries the two values needed to bind a new payout account, fixed at construction; both getters
 * return "" in place of null or empty text.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 添加绑定的账户信息
 */
public class AddAccountBean implements Serializable {
    private String account;     //账户
    private String typeCode;        //绑定的账户方式

    public AddAccountBean(String account, String typeCode) {
        this.account = account;
        this.typeCode = typeCode;
    }

    public String getAccount() {
        return TextUtils.isEmpty(account) ? "" : account;
    }

    /**
     * Returns the typeCode field under the shorter name code, which toString also uses as its
     * label.
     */
    public String getCode() {
        return TextUtils.isEmpty(typeCode) ? "" : typeCode;
    }

    @Override
    public String toString() {
        return "AddAccountBean{" +
                "account='" + account + '\'' +
                ", code='" + typeCode + '\'' +
                '}';
    }
}
