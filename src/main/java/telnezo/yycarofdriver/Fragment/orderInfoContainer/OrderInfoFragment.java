/*
 * Shows an order's number, creation time and payment status, and copies the order number to the
 * clipboard when the copy view is tapped. The order arrives either as a sticky EventBus event,
 * picked up when the fragment registers in onActivityCreated, or through setOrderInfo. Both paths
 * store it in orderInfo and then call showOrderInfo, which fills the views that ButterKnife binds
 * in onCreateView. Registration and binding are both undone in onDestroyView.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

//  这是订单基本信息的Fragment
public class OrderInfoFragment extends BaseFragment {

    /**
     * Inflated only on the first onCreateView and reused after that, so a recreated view keeps its
     * earlier text while the bindings are refreshed each time.
     */
    private View rootView;
    private Unbinder unbinder;

    @BindView(R.id.g5)
    TextView orderNumber;
    @BindView(R.id.g6)
    TextView orderCopy;
    @BindView(R.id.g7)
    TextView orderTime;
    @BindView(R.id.ma)
    TextView orderStatus;
    /**
     * Set by the sticky subscriber or by setOrderInfo. If neither has run, it is still null,
     * showOrderInfo throws, and the caller only logs the exception.
     */
    private QueryOrderInfo.OrderInfo orderInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cj, container, false);
        }

        unbinder = ButterKnife.bind(OrderInfoFragment.this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 准备订阅信息
        EventBus.getDefault().register(this);

        // Registering comes first because a sticky order event that was already posted is
        // delivered during register on this main thread, so orderInfo is filled before it is
        // shown.
        try {
            showOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 订阅订单信息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(QueryOrderInfo.OrderInfo event) {
        // Only stores the order and does not redraw, so a sticky event arriving after
        // onActivityCreated appears only on the next showOrderInfo call.
        orderInfo = event;
    }

    private void showOrderInfo() throws Exception {
        orderNumber.setText(orderInfo.getOrderNo());
        // The creation time string is parsed as a long before formatting. A non-numeric value
        // throws NumberFormatException, which the caller catches.
        orderTime.setText(DateUtils.formatDateTime(Long.valueOf(orderInfo.getOrderCreateTime())));
        // A payment flag of "0" or "1" picks one of two status strings. Any other value, including
        // null, leaves the status text unchanged.
        if ("0".equals(orderInfo.getIsPay())) {
            orderStatus.setText(getContext().getString(R.string.hw));
        } else if ("1".equals(orderInfo.getIsPay())) {
            orderStatus.setText(getContext().getString(R.string.gc));
        }

    }

    @SuppressWarnings("unused")
    public void setOrderInfo(QueryOrderInfo.OrderInfo info) {
        // Replaces the order and redraws at once. If this is called before the views are bound,
        // the order is stored but the redraw fails and is only logged.
        orderInfo = info;

        try {
            showOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.g6)
    @SuppressWarnings("unused")
    public void CopyContent() {    // 点击一键复制订单号
        // Copies the text the order-number view currently displays rather than reading orderInfo,
        // so an empty view copies an empty string.
        ClipboardManager cbm = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cbm.setPrimaryClip(ClipData.newPlainText(getString(R.string.ax), orderNumber.getText()));
        Toast.makeText(getContext(), getString(R.string.e3), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // 关闭订阅
        EventBus.getDefault().unregister(this);

        // Pairs with the register call in onActivityCreated. Unbinding then nulls the view fields,
        // so a later showOrderInfo fails until the view is bound again.
        unbinder.unbind();
        super.onDestroyView();
    }
}
