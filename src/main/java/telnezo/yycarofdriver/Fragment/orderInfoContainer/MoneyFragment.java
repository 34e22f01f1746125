/*
 * Displays the driver's share of an order's money, followed by a suffix taken from a string
 * resource. The OrderInfo arrives as a sticky EventBus event during registration in
 * onActivityCreated, or later through updateOrderInfo. Both paths render through showMoney and
 * print rather than throw any failure, such as a missing order.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;

public class MoneyFragment extends BaseFragment {

    @BindView(R.id.ms)
    TextView orderMoneyText;

    private View rootView;
    private Unbinder unbinder;
    private QueryOrderInfo.OrderInfo orderInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cn, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering delivers any stored sticky OrderInfo to getMoneyInfo on this main-thread
        // call, so orderInfo is set before showMoney runs.
        EventBus.getDefault().register(this);
        try {
            showMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the order. Nothing is redrawn until showMoney runs again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMoneyInfo(final QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    private void showMoney() throws Exception{
        // String concatenation turns the money value into text before the resource suffix is
        // appended.
        orderMoneyText.setText(orderInfo.getDivideMoneyDriver() + getString(R.string.ii));
    }

    public void updateOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        try {
            showMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        // Matches the registration in onActivityCreated. Without it, a recreated view would fail
        // to register a second time.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
