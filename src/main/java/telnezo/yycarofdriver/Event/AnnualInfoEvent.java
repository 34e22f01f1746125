/*
 * Carries an annual inspection order together with an int type chosen by the sender.
 */
package telnezo.yycarofdriver.Event;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;

/**
 * 年审订单详情及打开它的类型
 */
public class AnnualInfoEvent {
    private AnnualOrder order;
    private int type;

    public AnnualInfoEvent(AnnualOrder order, int type) {
        this.order = order;
        this.type = type;
    }

    public AnnualOrder getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }
}
