/*
 * Holds one income entry: a creation time, a frozen amount and an amount as doubles, an order
 * number and a plate number, all fixed by the constructor. The String getters return an empty
 * string for null or empty values, so createTime comes back exactly as stored, with no parsing.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/*
    获取到的收益信息
 */
public class IncomeInfo implements Serializable {

    private String createTime;

    /**
     * Amounts are doubles, so sums built from them can carry binary rounding error; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double freezeMoney;

    private double money;

    private String orderNo;

    private String plateNo;

    public IncomeInfo(String createTime, double freezeMoney, double money, String orderNo, String plateNo) {
        this.createTime = createTime;
        this.freezeMoney = freezeMoney;
        this.money = money;
        this.orderNo = orderNo;
        this.plateNo = plateNo;
    }


    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public double getFreezeMoney() {
        return freezeMoney;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    @Override
    public String toString() {
        return "IncomeInfo{" +
                "createTime='" + createTime + '\'' +
                ", freezeMoney=" + freezeMoney +
                ", money=" + money +
                ", orderNo='" + orderNo + '\'' +
                ", plateNo='" + plateNo + '\'' +
                '}';
    }
}
