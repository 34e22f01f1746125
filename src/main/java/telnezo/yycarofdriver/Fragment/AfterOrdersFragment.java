/*
 * Reuses the today's-orders list unchanged except for the order type it reports.
 */
package telnezo.yycarofdriver.Fragment;

/**
 * 预约订单列表（类型2），显示方式同今日订单
 */
public class AfterOrdersFragment extends TodayOrdersFragment {
    @Override
    protected int getOrderType() {
        // Returning 2 is the only difference from the parent class.
        return 2;
    }
}
