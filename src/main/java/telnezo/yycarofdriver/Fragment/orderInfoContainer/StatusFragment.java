/*
 * Shows the current step of a driver's order with its two action buttons, and moves the order
 * forward one step each time a server request succeeds. Order data arrives either as a sticky
 * EventBus event or through updateOrderInfo. setOrderInfo stores it and derives the numeric status
 * code. refreshStatusViews redraws the text and buttons from that code and the event type. A click
 * on the confirm button picks a presenter call by status; each success adds one to the code, posts
 * a RefreshEvent, saves status and order number to ContentSpStore and redraws. Navigation and
 * payment choice are handed to the host through StatusCallback.
 */
package telnezo.yycarofdriver.Fragment.orderInfoContainer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.AMap.LocationManager;
import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.Activity.EvaluaActivity;
import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.Activity.OrderDetailsActivity;
import telnezo.yycarofdriver.Activity.TakePicOfCarActivity;
import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ArriveClientCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ArrivePlaceCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ArrivePactCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ConfirmCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ArrivePactPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ArriveClientPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ArrivePlacePresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ConfirmPresenter;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.Fragment.BaseFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Service.DriverServiceServant;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CharSequenceUtils;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.FlagUtils;
import telnezo.yycarofdriver.Utils.OrderStatusText;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * Acts as listener for its own arrival-confirmation dialog (onEnsure) and its location-settings
 * dialog (onConfirm).
 */
public class StatusFragment extends BaseFragment implements
        OrderInfoHintDialog.OrderHintListener, ConfirmDialog.ConfirmDialogListener {
    @BindView(R.id.mt)
    TextView plateNo;
    @BindView(R.id.mu)
    ImageView commiss;
    @BindView(R.id.mv)
    TextView orderStatusStatus;
    @BindView(R.id.mw)
    TextView orderStatusHint;
    @BindView(R.id.mx)
    ImageView AnnualImg;
    @BindView(R.id.mz)
    TextView orderStatusGps;
    @BindView(R.id.n0)
    TextView orderStatusEnsure;
    @BindView(R.id.my)
    LinearLayout orderStatusLayout;

    /**
     * Kept across onCreateView calls so the layout is inflated once per fragment instance;
     * ButterKnife still rebinds it each time.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * orderStatusCode is the integer form of the status and is raised locally after each
     * successful step. eventType comes from the sticky OrderInfoOrderNoEvent: with 1 services may
     * start, and with 2 or 3 both buttons are hidden.
     */
    private int orderStatusCode, eventType;
    /**
     * Status string from the last setOrderInfo; unlike orderStatusCode it is not advanced by
     * successful requests.
     */
    private String orderStatus;
    private QueryOrderInfo.OrderInfo orderInfo;
    /**
     * Decides what the confirm button does at status 13; reset to true by setOrderInfo and set
     * from the order's comment flag when status 13 is drawn.
     */
    private boolean commented;
    /**
     * Rebuilt in refreshStatusViews before startLocationServices uses them.
     */
    private Intent locationIntent, serviceIntent;
    /**
     * Supplied by the host; must be set with setCallback before navigation or payment clicks reach
     * it.
     */
    private StatusCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.co, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering first lets the sticky subscribers receive the last posted order and event
        // type, so the fields are filled before the first redraw; the registration is dropped in
        // onDestroyView.
        EventBus.getDefault().register(this);
        // refreshStatusViews does nothing while orderStatus is still null or empty, as when no
        // order has been posted yet.
        try {
            refreshStatusViews(orderStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because delivery is sticky, an order posted before this fragment registered still arrives
     * when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        setOrderInfo(orderInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(OrderInfoOrderNoEvent event) {
        // Only the type is kept from this event.
        eventType = event.getType();
    }

    // Order status codes arrive as numeric strings; the buttons shown depend on the current step.
    private void refreshStatusViews(String orderStatus) throws Exception {
        // The branches below mix the argument with the orderStatusCode field; every caller passes
        // a string equal to that field, so both describe the same step.
        if (!TextUtils.isEmpty(orderStatus)) {
            if (orderInfo != null) {
                plateNo.setText(orderInfo.getPlateNo());

                // The stale-dispose flag toggles the annual image; any value other than "0" or "1"
                // leaves its visibility unchanged.
                if (orderInfo.getIsStaleDispose().equals("0")) {
                    AnnualImg.setVisibility(View.GONE);
                } else if (orderInfo.getIsStaleDispose().equals("1")) {
                    AnnualImg.setVisibility(View.VISIBLE);
                }
            }
            locationIntent = new Intent(getActivity().getApplicationContext(), LocationService.class);
            serviceIntent = new Intent(getActivity().getApplicationContext(), DriverServiceServant.class);
            if (eventType == 1) {
                // Only orders at step 3 or later are recorded as the running order; for example,
                // status "2" writes nothing here.
                if (Integer.valueOf(orderStatus) >= 3) {
                    saveStatusAndOrderNo(orderStatus, orderInfo.getOrderNo());
                }
                // Services start only when the stored "ServiceIsRun" flag is not "true".
                if (!"true".equals(ContentSpStore.getValue("ServiceIsRun", ""))) {
                    startLocationServices();
                }
            }
            orderStatusStatus.setText(OrderStatusText.getOrderStatusText(orderStatus));
            // Status 18 shows the order's own note instead of a tip built from the agreed date and
            // fetch address.
            if (CharSequenceUtils.contentEquals(orderStatus, "18")) {
                orderStatusHint.setText(orderInfo.getNote());
            } else {
                orderStatusHint.setText(OrderStatusText.getOrderTip(orderStatus, orderInfo.getPactDate(), orderInfo.getFetchAddress()));
            }
            orderStatusEnsure.setText(OrderStatusText.getDriverStatusText(orderStatus));

            // Button states form an else-if chain on the step, so only the first match applies;
            // for example, 18 fails every earlier test and lands in the > 13 branch, which hides
            // both buttons.
            if (orderStatusCode <= 2) {
                // Steps up to 2 relabel and unselect the navigation button; tapping it then offers
                // a phone call instead of navigating.
                orderStatusGps.setText(getString(R.string.dl));
                orderStatusGps.setSelected(false);
                orderStatusEnsure.setVisibility(View.VISIBLE);
                orderStatusGps.setVisibility(View.VISIBLE);
            } else if (orderStatusCode == 3 ||
                    orderStatusCode == 10) {
                // Steps 3 and 10 hide only the navigation button; the confirm button keeps its
                // earlier visibility.
                orderStatusGps.setVisibility(View.GONE);
            } else if (CharSequenceUtils.contentEquals(orderStatus, "5") ||
                    CharSequenceUtils.contentEquals(orderStatus, "9")) {
                // Steps 5 and 9 show both buttons, with navigation in its selected state;
                // StartNavigation targets the fetch address for 9 and the place address otherwise.
                orderStatusGps.setText(getString(R.string.fp));
                orderStatusGps.setSelected(true);
                orderStatusGps.setVisibility(View.VISIBLE);
                orderStatusEnsure.setVisibility(View.VISIBLE);
            } else if (CharSequenceUtils.contentEquals(orderStatus, "4") ||
                    CharSequenceUtils.contentEquals(orderStatus, "6") ||
                    CharSequenceUtils.contentEquals(orderStatus, "8") ||
                    CharSequenceUtils.contentEquals(orderStatus, "11")) {
                // Steps 4, 6, 8 and 11 hide both buttons; for example, a successful confirmation
                // at 5 lands here as 6.
                orderStatusEnsure.setVisibility(View.GONE);
                orderStatusGps.setVisibility(View.GONE);
            } else if (CharSequenceUtils.contentEquals(orderStatus, "7") ||
                    CharSequenceUtils.contentEquals(orderStatus, "12")) {
                // Steps 7 and 12 show the confirm button, which opens order details at 7 and asks
                // the host for a payment type at 12.
                orderStatusEnsure.setVisibility(View.VISIBLE);
            } else if (CharSequenceUtils.contentEquals(orderStatus, "13")) {
                // Step 13 clears the stored running order and takes the button label and click
                // behaviour from the order's comment flag.
                saveStatusAndOrderNo("", "");
                if (FlagUtils.isTrue(orderInfo.getIsComment())) {
                    commented = true;
                    orderStatusEnsure.setText(getString(R.string.du));
                } else {
                    commented = false;
                    orderStatusEnsure.setText(getString(R.string.d0));
                }
            } else if (orderStatusCode > 13) {
                orderStatusGps.setVisibility(View.GONE);
                orderStatusEnsure.setVisibility(View.GONE);
            }

            // Steps 13 to 17 all clear the stored status and order number; for 13 this repeats the
            // call above, and the second call writes nothing because the stored values are already
            // empty.
            if (CharSequenceUtils.contentEquals(orderStatus, "13") ||
                    CharSequenceUtils.contentEquals(orderStatus, "14") ||
                    CharSequenceUtils.contentEquals(orderStatus, "15") ||
                    CharSequenceUtils.contentEquals(orderStatus, "16") ||
                    CharSequenceUtils.contentEquals(orderStatus, "17")) {
                saveStatusAndOrderNo("", "");
            }

            // Checked last so that event types 2 and 3 override whatever the step chain made
            // visible.
            if (eventType == 2 || eventType == 3) {
                orderStatusGps.setVisibility(View.GONE);
                orderStatusEnsure.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the host's handler; the fragment calls it only from clicks, never while drawing.
     */
    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }


    @OnClick(R.id.mv)
    public void showStatus() {
    }

    @OnClick(R.id.mz)
    public void StartNavigation() {
        // Steps up to 2 offer a phone call instead. Later steps first require location to be
        // enabled, then pass a coordinate pair and an address to the host.
        if (orderStatusCode <= 2) {
            showLocationHintDialog();
        } else {
            if (!LocationManager.getInstance().isLocationEnabled(getContext())) {
                // This fragment is the dialog's listener, so confirming opens the system location
                // settings in onConfirm.
                new ConfirmDialog(getContext(), false, false, R.mipmap.a_,
                        getString(R.string.g0), getString(R.string.g1),
                        getString(R.string.ev), this).show();
            } else if (CharSequenceUtils.contentEquals(orderStatus, "9")) {
                // Step 9 uses the order's address coordinates with the fetch address; every other
                // step past 2 uses the place coordinates. The check reads the orderStatus field,
                // which only setOrderInfo sets.
                callback.navigateTo(orderInfo.getAddressLat(), orderInfo.getAddressLng(),
                        orderInfo.getFetchAddress());
            } else {
                callback.navigateTo(orderInfo.getPlaceAddLat(), orderInfo.getPlaceAddLng(),
                        orderInfo.getPlaceAddress());
            }
        }
    }

    private void showLocationHintDialog() {
        new OrderInfoHintDialog(getContext(), getString(R.string.dm),
                getString(R.string.dk), getString(R.string.dj), false, new OrderInfoHintDialog.OrderHintListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onEnsure() {
                // Dials the number held in R.string.dn; CommonUtils hands back the intent and this
                // fragment starts it.
                CommonUtils.dialPhone(getString(R.string.dn), new CommonUtils.IntentHandler() {
                    @Override
                    public void launch(Intent intent) {
                        startActivity(intent);
                    }
                });
            }
        }).show();
    }

    @OnClick(R.id.n0)
    public void statusEnsure() {
        // Dispatches on orderStatusCode; steps not listed here, such as 4, 6, 8 or 11, do nothing
        // on click.
        switch (orderStatusCode) {
            case 2:
                // At step 2 the driver first confirms arrival at the fetch address; the dialog's
                // onEnsure, implemented by this fragment, then sends arrivePact.
                new OrderInfoHintDialog(getContext(),
                        "您确定已经到达“" + orderInfo.getFetchAddress() + "”了吗?",
                        getString(R.string.dk), getString(R.string.dy), false, this).show();
                break;
            case 10:
                // Step 10 confirms the order; on success the code becomes 11, which hides both
                // buttons.
                submitSignConfirm();
                break;
            case 9:
                // Step 9 reports arrival at the client; success moves the code to 10.
                submitDeliveryConfirm();
                break;
            case 5:
                // Step 5 reports arrival at the place; success moves the code to 6.
                submitPickupConfirm();
                break;
            case 7:
                startActivity(new Intent(getContext(), OrderDetailsActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), TakePicOfCarActivity.class));
                break;
            case 12:
                callback.choosePaymentType();
                break;
            case 13:
                // The button opens the evaluation screen only when commented is true; otherwise it
                // repeats the d0 text as a toast.
                if (commented) {
                    startActivity(new Intent(getContext(), EvaluaActivity.class));
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.d0));
                }
                break;
        }
    }

    /**
     * Lets the host push a fresh order; unlike the sticky subscriber, this also redraws at once.
     */
    public void updateOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        setOrderInfo(orderInfo);
        try {
            refreshStatusViews(orderStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // The status must be a numeric string. Otherwise Integer.valueOf throws
        // NumberFormatException after orderInfo and orderStatus are already replaced but before
        // orderStatusCode changes.
        this.orderStatus = this.orderInfo.getStatus();
        orderStatusCode = Integer.valueOf(this.orderInfo.getStatus());
        // Reset here, then overwritten from the comment flag when step 13 is drawn.
        commented = true;
    }

    private void submitPickupConfirm() {
        ArrivePlacePresenter fragmentInfoPresenter = new ArrivePlacePresenter(this, new ArrivePlaceCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(getContext(), getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRequestStart() {
                // The button is disabled during the request so repeated taps cannot send it twice;
                // onRequestEnd enables it again.
                orderStatusEnsure.setEnabled(false);
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData httpResult) {
                // The step is advanced locally by one rather than read back from the server reply;
                // for example, 5 becomes 6.
                orderStatusCode += 1;
                // Posted before saving and redrawing, so subscribers hear of the change even if
                // the redraw throws.
                EventBus.getDefault().post(new RefreshEvent(true));
                // saveStatusAndOrderNo skips the write when the stored values already match.
                saveStatusAndOrderNo(String.valueOf(orderStatusCode), orderInfo.getOrderNo());
                try {
                    refreshStatusViews(String.valueOf(orderStatusCode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showTopToast(getContext(), msg);
            }

            @Override
            public void onErrorDetail(String code, String msg) {
                ToastUtils.showTopToast(getContext(), msg);
            }

            @Override
            public void onFailure(String msg) {
                // Any onFailure opens LoginActivity with no further handling here.
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {
                orderStatusEnsure.setEnabled(true);
                hideLoading();
            }
        });
        // The request carries only the order number.
        fragmentInfoPresenter.arrivePlace(orderInfo.getOrderNo());
    }

    private void submitDeliveryConfirm() {
        ArriveClientPresenter fragmentDataPresenter = new ArriveClientPresenter(this, new ArriveClientCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(getContext(), getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRequestStart() {
                orderStatusEnsure.setEnabled(false);
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData httpResult) {
                // On success step 9 becomes 10, after which the navigation button is hidden.
                orderStatusCode += 1;
                EventBus.getDefault().post(new RefreshEvent(true));
                saveStatusAndOrderNo(String.valueOf(orderStatusCode), orderInfo.getOrderNo());
                try {
                    refreshStatusViews(String.valueOf(orderStatusCode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showTopToast(getContext(), msg);
            }

            @Override
            public void onErrorDetail(String code, String msg) {
                // Of the four presenter callbacks, only this one puts the error code in front of
                // the message.
                ToastUtils.showTopToast(getContext(), code + msg);
            }

            @Override
            public void onFailure(String msg) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {
                orderStatusEnsure.setEnabled(true);
                hideLoading();
            }
        });
        fragmentDataPresenter.arriveClient(orderInfo.getOrderNo());
    }

    private void submitSignConfirm() {
        // Unlike the other presenters, this one receives the context rather than the fragment.
        ConfirmPresenter profilePresenter = new ConfirmPresenter(getContext(), new ConfirmCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(getContext(), getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRequestStart() {
                orderStatusEnsure.setEnabled(false);
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData httpResult) {
                // On success step 10 becomes 11.
                orderStatusCode += 1;
                EventBus.getDefault().post(new RefreshEvent(true));
                saveStatusAndOrderNo(String.valueOf(orderStatusCode), orderInfo.getOrderNo());
                try {
                    refreshStatusViews(String.valueOf(orderStatusCode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showTopToast(getContext(), msg);
            }

            @Override
            public void onErrorDetail(String code, String msg) {
                ToastUtils.showTopToast(getContext(), msg);
            }

            @Override
            public void onFailure(String msg) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {
                orderStatusEnsure.setEnabled(true);
                hideLoading();
            }
        });
        profilePresenter.confirmOrder(orderInfo.getOrderNo(), false);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // Reached only from the location-disabled dialog in StartNavigation.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onEnsure() {
        ArrivePactPresenter driverInfoFragmentPresenter =
                new ArrivePactPresenter(this, new ArrivePactCallback() {
                    @Override
                    public void onNoNetwork() {
                        ToastUtils.showTopToast(getContext(), getString(R.string.fu));
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onRequestStart() {
                        orderStatusEnsure.setEnabled(false);
                        showLoading(getString(R.string.f8));
                    }

                    @Override
                    public void onSuccess(DriverBaseData httpResult) {
                        orderStatusCode += 1;
                        EventBus.getDefault().post(new RefreshEvent(true));
                        saveStatusAndOrderNo(String.valueOf(orderStatusCode), orderInfo.getOrderNo());
                        try {
                            refreshStatusViews(String.valueOf(orderStatusCode));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }

                    @Override
                    public void onMessage(String msg) {
                        ToastUtils.showTopToast(getContext(), msg);
                    }

                    @Override
                    public void onErrorDetail(String code, String msg) {
                        ToastUtils.showTopToast(getContext(), msg);
                    }

                    @Override
                    public void onRequestEnd() {
                        orderStatusEnsure.setEnabled(true);
                        hideLoading();
                    }
                });
        driverInfoFragmentPresenter.arrivePact(orderInfo.getOrderNo());
    }

    protected void saveStatusAndOrderNo(String orderStatus, String orderNo) {
        // Each key is written only when it differs from the stored value, so repeated redraws at
        // one step make no writes; passing empty strings clears the running order.
        if (!CharSequenceUtils.contentEquals(orderStatus, ContentSpStore.getValue("status", ""))) {
            ContentSpStore.putValue("status", orderStatus);
        }
        if (!CharSequenceUtils.contentEquals(orderNo, ContentSpStore.getValue("RuningOrderNo", ""))) {
            ContentSpStore.putValue("RuningOrderNo", orderNo);
        }
    }

    private void startLocationServices() {
        // From Android 8.0 services are started with startForegroundService, which requires each
        // service to call startForeground soon after; older versions use plain startService with
        // copies of the intents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().getApplicationContext().startForegroundService(locationIntent);
            getActivity().getApplicationContext().startForegroundService(serviceIntent);
        } else {
            getActivity().getApplicationContext().startService(new Intent(locationIntent));
            getActivity().getApplicationContext().startService(new Intent(serviceIntent));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending toasts are cancelled, and the EventBus registration from onActivityCreated is
        // dropped before the views are unbound.
        ToastUtils.cancelToast();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Implemented by the host: navigateTo receives latitude, longitude and address, and
     * choosePaymentType is called at step 12.
     */
    public interface StatusCallback {
        void navigateTo(double lat, double lon, String address);

        void choosePaymentType();
    }
}
