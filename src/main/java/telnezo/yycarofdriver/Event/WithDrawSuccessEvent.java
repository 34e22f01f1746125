/*
 * Carries the outcome of a successful withdrawal request: the amount, the expected arrival time,
 * the payment type and the account, all as strings.
 */
package telnezo.yycarofdriver.Event;

/**
 * 提现申请成功: 金额, 预计到账时间(毫秒), 收款方式("AliPay"/微信) 和账号
 */
public class WithDrawSuccessEvent {
    private String money;
    /**
     * The arrival time is kept as a string of milliseconds, so it must be parsed to a number
     * before any date arithmetic.
     */
    private String endTime;
    private String payType;
    private String account;

    public WithDrawSuccessEvent(String money, String endTime, String payType, String account) {
        this.money = money;
        this.endTime = endTime;
        this.payType = payType;
        this.account = account;
    }

    public String getMoney() {
        return money;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getAccount() {
        return account;
    }
}
