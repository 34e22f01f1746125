/*
 * Shows an order's place name and address and a person's real name, and lets the user dial that
 * person's phone after confirming in a dialog. The two data objects arrive either as sticky
 * EventBus events, which only store them, or through setOrderInfo. In both cases fillViews copies
 * them into the bound views. fillViews needs both objects and bound views, so any failure is
 * caught and printed by its callers. The phone number it saves is what ContactVehicle later dials.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveUserInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;

public class VehicleInfoFragment extends BaseFragment {
    @BindView(R.id.n8)
    TextView orderVehicleName;

    @BindView(R.id.n9)
    TextView orderVehicleContact;

    @BindView(R.id.n_)
    TextView orderVehicleLocaName;

    @BindView(R.id.na)
    TextView orderVehicleLoca;


    /**
     * The inflated view is kept and reused, so a fragment whose view is destroyed and recreated
     * shows the same view instead of inflating the layout again.
     */
    private View rootView;
    private Unbinder unbinder;

    private QueryOrderInfo.OrderInfo orderInfo;
    private DriveUserInfoBean.UserInfo userInfo;
    private String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cq, container, false);
        }
        // Binding runs on every onCreateView, even when rootView is reused, because onDestroyView
        // unbinds and leaves the fields null.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // register comes before fillViews so that sticky events already posted can set orderInfo
        // and userInfo first.
        super.onActivityCreated(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
        try {
            fillViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only stores the event; the views change when fillViews next runs from onActivityCreated or
     * setOrderInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getVehicleInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getDriveInfo(DriveUserInfoBean.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A null orderInfo or userInfo throws NullPointerException here. If only userInfo is null, the
     * place fields are already filled while phone stays unchanged.
     */
    private void fillViews() throws Exception {
        orderVehicleLocaName.setText(orderInfo.getPlaceName());
        orderVehicleLoca.setText(orderInfo.getPlaceAddress());

        // Saved for ContactVehicle; until this line runs, phone is null and tapping the contact
        // view does nothing.
        phone = userInfo.getPhone();
        orderVehicleName.setText(userInfo.getRealName());

    }

    /**
     * Replaces both objects and refills at once. Before onCreateView has bound the views, the null
     * view fields make fillViews throw, and the exception is only printed.
     */
    public void setOrderInfo(QueryOrderInfo.OrderInfo orderInfo, DriveUserInfoBean.UserInfo userInfo) {
        this.orderInfo = orderInfo;
        this.userInfo = userInfo;
        try {
            fillViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.n9)
    public void ContactVehicle() {
        // A null or empty phone skips the dialog entirely, so the tap has no effect.
        if (!TextUtils.isEmpty(phone)) {
            new OrderInfoHintDialog(getContext(), getString(R.string.f2) + phone,
                    getString(R.string.dk), getString(R.string.dj), false, new OrderInfoHintDialog.OrderHintListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onEnsure() {
                    // Dialing starts only when the user confirms; cancelling does nothing.
                    // CommonUtils.dialPhone hands back an Intent that this fragment starts itself.
                    CommonUtils.dialPhone(phone, new CommonUtils.IntentHandler() {
                        @Override
                        public void launch(Intent intent) {
                            startActivity(intent);
                        }
                    });
                }

            }).show();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Clears the bound view fields. This must happen after any use of them, and it is why
        // onCreateView binds again.
        unbinder.unbind();
        super.onDestroyView();
    }
}
