/*
 * Pairs a type string with a WalletInfo, both fixed by the constructor. Unlike most beans here,
 * getType has no empty-string fallback and returns null if the object was constructed with null.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;

public class WithDrawOrderInfoBean implements Serializable {
    private String type;//1 提现中 2 未提现 3 已提现
    private WalletInfo info;

    public WithDrawOrderInfoBean(String type, WalletInfo info) {
        this.type = type;
        this.info = info;
    }

    public String getType() {
        return type;
    }


    public WalletInfo getInfo() {
        return info;
    }


    @Override
    public String toString() {
        return "WithDrawOrderInfoBean{" +
                "type='" + type + '\'' +
                ", info=" + info +
                '}';
    }
}
