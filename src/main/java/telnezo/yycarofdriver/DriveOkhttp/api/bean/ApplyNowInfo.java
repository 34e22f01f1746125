/*
 * Describes one order entry returned by a withdrawal request: amounts, order and plate numbers,
 * times and the payout account. The constructor fills six fields; extractAccount, forecastTime and
 * extractMoney are never assigned here, so on an object built through it they read as "", null and
 * 0.0.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 立即申请提现时返回的加年审列表里的信息
 */
public class ApplyNowInfo implements Serializable {
    private double amount;
    private String createTime;
    private String orderNo;
    private String pactTime;
    private String plateNo;
    private String status;
    private String extractAccount;
    private String forecastTime;
    private double extractMoney;

    public ApplyNowInfo(double amount, String createTime, String orderNo, String pactTime, String plateNo, String status) {
        this.amount = amount;
        this.createTime = createTime;
        this.orderNo = orderNo;
        this.pactTime = pactTime;
        this.plateNo = plateNo;
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * When absent, both this and getPactTime return the current time in milliseconds as text, so
     * the value differs between calls.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? String.valueOf(System.currentTimeMillis()) : createTime;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public String getPactTime() {
        return TextUtils.isEmpty(pactTime) ? String.valueOf(System.currentTimeMillis()) : pactTime;
    }

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public String getExtractAccount() {
        return TextUtils.isEmpty(extractAccount) ? "" : extractAccount;
    }

    /**
     * The only String getter here without a fallback; it returns null when forecastTime is unset.
     */
    public String getForecastTime() {
        return forecastTime;
    }

    public double getExtractMoney() {
        return extractMoney;
    }

    /**
     * Lists only the six constructor fields; the three payout fields do not appear in the output.
     */
    @Override
    public String toString() {
        return "ApplyNowInfo{" +
                "amount=" + amount +
                ", createTime='" + createTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", pactTime='" + pactTime + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
