/*
 * Shows the same list as today's orders, but asks for order type 3.
 */
package telnezo.yycarofdriver.Fragment;

/**
 * 历史订单列表（类型3），显示方式同今日订单
 */
public class BeforeOrdersFragment extends TodayOrdersFragment {
    @Override
    protected int getOrderType() {
        return 3;
    }
}
