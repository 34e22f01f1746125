/*
 * Carries an order count together with the list type it belongs to.
 */
package telnezo.yycarofdriver.Event;

/**
 * 订单数量: type 1 今日, 2 预约, 3 历史
 */
public class OrderCountEvent {
    private int count;
    private int type;

    public OrderCountEvent(int count, int type) {
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
