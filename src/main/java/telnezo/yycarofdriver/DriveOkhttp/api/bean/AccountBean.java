/*
 * Holds one bound payout account as four strings set once by the constructor and never changed
 * afterwards. Three getters turn a null or empty value into "", so callers can compare or display
 * them without null checks; getTypeName returns the field exactly as stored.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 绑定的账户信息
 */
public class AccountBean implements Serializable {
    private String account;     //账户
    private String typeCode;        //绑定的方式代码
    private String typeName;      //绑定的名称
    private String realName;    //姓名，可为空

    public AccountBean(String account, String typeCode, String typeName, String realName) {
        this.account = account;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.realName = realName;
    }

    public String getAccount() {
        return TextUtils.isEmpty(account) ? "" : account;
    }

    public String getTypeCode() {
        return TextUtils.isEmpty(typeCode) ? "" : typeCode;
    }

    /**
     * Unlike the other getters this one has no empty-string fallback, so a null typeName reaches
     * the caller as null.
     */
    public String getTypeName() {
        return typeName;
    }

    public String getRealName() {
        return TextUtils.isEmpty(realName) ? "" : realName;
    }

    @Override
    public String toString() {
        return "AccountBean{" +
                "account='" + account + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", typeName=" + typeName +
                ", realName='" + realName + '\'' +
                '}';
    }
}
