/*
 * Carries an order number and the int code of the screen that opened it.
 */
package telnezo.yycarofdriver.Event;

/**
 * 打开订单详情: 订单号和来源类型 (1 当日订单, 2 抢单, 3 提现记录)
 */
public class OrderInfoOrderNoEvent {
    private String orderNo;
    private int type;

    public OrderInfoOrderNoEvent(String orderNo, int type) {
        this.orderNo = orderNo;
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }
}
