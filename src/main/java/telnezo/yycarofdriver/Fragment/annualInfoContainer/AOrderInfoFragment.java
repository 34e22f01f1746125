/*
 * Shows an annual order's number and creation time, and copies the number to the clipboard when
 * the copy view is tapped. The order comes from a sticky AnnualInfoEvent or from setAnnualOrder,
 * and both routes end in showOrderInfo. Event registration runs from onActivityCreated to
 * onDestroyView.
 */
package telnezo.yycarofdriver.Fragment.annualInfoContainer;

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

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

public class AOrderInfoFragment extends BaseFragment {
    @BindView(R.id.g5)
    TextView number;
    @BindView(R.id.g6)
    TextView copy;
    @BindView(R.id.g7)
    TextView time;

    /**
     * Only showOrderInfo reads this; CopyContent copies the displayed text instead.
     */
    private AnnualOrder order;

    private View    rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.av, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Delivers any sticky AnnualInfoEvent already posted, so the views fill right away.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAnnualOrderInfo(AnnualInfoEvent infoEvent) {
        try {
            order = infoEvent.getOrder();
            showOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnnualOrder(AnnualOrder order) {
        try {
            this.order = order;
            showOrderInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOrderInfo() throws Exception {
        number.setText(order.getOrderNo());
        // orderCreateTime is parsed with Long.valueOf and then formatted by
        // DateUtils.formatDateTime. A non-numeric value throws after the number is already shown,
        // and the caller prints the exception.
        time.setText(DateUtils.formatDateTime(Long.valueOf(order.getOrderCreateTime())));
    }

    @OnClick(R.id.g6)
    public void CopyContent() {
        // Copies whatever the number view currently shows: the last text set by showOrderInfo, or
        // the layout's own text if no order has arrived yet.
        ClipboardManager clipboards = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建剪切数据
        ClipData clipData = ClipData.newPlainText(getString(R.string.ax), number.getText());
        //将数据复制到剪切板
        clipboards.setPrimaryClip(clipData);
        // The confirmation toast shows whatever the copied text was.
        Toast.makeText(getContext(), getString(R.string.e3), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
