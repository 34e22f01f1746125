/*
 * Serializable value object for one cost entry: its amount and name plus a divided amount, a
 * divide object and a pay way, read through getters only since no setters are declared.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserCosets  implements Serializable{
    private double costMoney;

    private String costName;

    private double divideMoney;

    private String divideObj;

    private String dividePayWay;

    private int id;

    public double getCostMoney() {
        return costMoney;
    }

    public String getCostName() {
        // TextUtils.isEmpty is true for null and for an empty string, so this and the other text
        // getters return "" instead of null; toString still prints the raw fields.
        return TextUtils.isEmpty(costName)?"":costName;
    }

    public double getDivideMoney() {
        return divideMoney;
    }

    public String getDivideObj() {
        return TextUtils.isEmpty(divideObj)?"":divideObj;
    }

    public String getDividePayWay() {
        return TextUtils.isEmpty(dividePayWay)?"":dividePayWay;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "UserCosets{" +
                "costMoney=" + costMoney +
                ", costName='" + costName + '\'' +
                ", divideMoney=" + divideMoney +
                ", divideObj='" + divideObj + '\'' +
                ", dividePayWay='" + dividePayWay + '\'' +
                ", id=" + id +
                '}';
    }
}
