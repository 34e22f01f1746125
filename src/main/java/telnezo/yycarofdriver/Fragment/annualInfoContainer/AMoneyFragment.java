/*
 * Shows an annual order's discounts money in one text view. The order arrives as a sticky
 * AnnualInfoEvent after registration in onActivityCreated, or directly through setAnnualOrder.
 * Both paths store it and call showMoney, and any exception there is printed rather than thrown.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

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

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;

public class AMoneyFragment extends BaseFragment {
    @BindView(R.id.mb)
    TextView money;

    private AnnualOrder order;

    /**
     * Inflated once and reused when the view is recreated; ButterKnife rebinds it each time.
     */
    private View    rootView;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.au, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering delivers an already-posted sticky AnnualInfoEvent at once, so the amount
        // shows even if the order was posted first.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAnnualOrderInfo(AnnualInfoEvent infoEvent) {
        try {
            order = infoEvent.getOrder();
            showMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnnualOrder(AnnualOrder order) {
        try {
            this.order = order;
            showMoney();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMoney() throws Exception {
        // The text is the currency prefix, then getDiscountsMoney as string concatenation renders
        // it, then the R.string.ii suffix. For example, 120 gives prefix, 120 and suffix, and a
        // null value appears as null.
        money.setText("￥ " + order.getDiscountsMoney() + getString(R.string.ii));
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbinding keeps events from reaching showMoney once money is null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
