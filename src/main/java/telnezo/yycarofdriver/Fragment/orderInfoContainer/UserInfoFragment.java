/*
 * Shows the customer side of an order: plate, agreed time, fetch address, contact name and an
 * image chosen by the contact's sex. It also offers to call the contact. Order data comes from a
 * sticky EventBus subscriber, which only stores it, or from showOrderInfo, which stores it and
 * redraws. onActivityCreated registers and then draws once. Every redraw goes through
 * bindOrderDetails, and both callers catch and print its exceptions.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.DateUtils;

public class UserInfoFragment extends BaseFragment {
    @BindView(R.id.n1)
    ImageView orderUserImg;
    @BindView(R.id.n2)
    TextView userOrderName;
    @BindView(R.id.n3)
    TextView userOrderContact;
    @BindView(R.id.n4)
    TextView orderUserPlate;
    @BindView(R.id.n5)
    TextView orderUserTime;
    @BindView(R.id.n6)
    TextView orderUserLoca;

    /**
     * Reused across onCreateView calls so the layout is inflated only once.
     */
    private View rootView;
    private Unbinder unbinder;
    private QueryOrderInfo.OrderInfo orderInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cp, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On the main thread, registration delivers the sticky order at once, so bindOrderDetails
        // below can use it.
        EventBus.getDefault().register(this);
        try {
            bindOrderDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getUserInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Lets the host push an order and redraw immediately.
     */
    public void showOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        try {
            bindOrderDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindOrderDetails() throws Exception {
        orderUserPlate.setText(orderInfo.getPlateNo());
        // pactDate must parse as a long; otherwise NumberFormatException stops the method after
        // the plate is set, and the later fields keep their old text.
        orderUserTime.setText(DateUtils.formatDateTime(Long.valueOf(orderInfo.getPactDate())));
        orderUserLoca.setText(orderInfo.getFetchAddress());
        userOrderName.setText(orderInfo.getLinkmanName());
        // A sex code of "1" leaves the image unselected; any other value, such as "2" or "0",
        // selects it.
        if (orderInfo.getLinkmanSex().equals("1")) {
            orderUserImg.setSelected(false);
        } else {
            orderUserImg.setSelected(true);
        }
    }

    @OnClick(R.id.n3)
    public void ContactUser() {
        // The dialog text is R.string.f2 followed by the phone number; confirming dials that same
        // number.
        new OrderInfoHintDialog(getContext(), getString(R.string.f2) + orderInfo.getLinkmanPhone(),
                getString(R.string.dk), getString(R.string.dj), false, new OrderInfoHintDialog.OrderHintListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onEnsure() {
                CommonUtils.dialPhone(orderInfo.getLinkmanPhone(), new CommonUtils.IntentHandler() {
                    @Override
                    public void launch(Intent intent) {
                        startActivity(intent);
                    }
                });
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        // Unregisters and unbinds before calling super, undoing the setup from onCreateView and
        // onActivityCreated.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }
}
