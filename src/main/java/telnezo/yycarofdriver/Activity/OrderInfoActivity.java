/*
 * Shows one order's details and lets the driver navigate to it or pay for it. The order number
 * arrives either as a sticky OrderInfoOrderNoEvent or in a push message. loadOrderInfo fetches the
 * order; on success it posts the order as a sticky bus event, shows or refreshes four section
 * fragments, then starts three more requests: review pictures, car details and the inspecting
 * user's info. Each section fragment is added once into its container, and later results reach it
 * through an update method. Pull-to-refresh, a RefreshEvent and an Alipay result of "9000" all run
 * loadOrderInfo again. StatusFragment calls back here to start navigation or payment; payment asks
 * the server for a pay string and hands it to Alipay on a worker thread or to the WeChat SDK.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.google.gson.Gson;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import telnezo.yycarofdriver.AMap.NaviHelper;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.CarInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveUserInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarReviewInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.PushInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WxPayBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.CarInfoPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.CarReviewPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.DriveUserInfoPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.DriverCommentPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.OrderInfoPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarReviewInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriveUserInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.QueryOrderInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.WarningCallback;
import telnezo.yycarofdriver.Event.CarPicInfoEvent;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.CarInfoFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.CarPicFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.DamagePicFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.LeavePicFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.MoneyFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.OrderInfoFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.PlacePicFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.PreciousPicFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.StatusFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.UserInfoFragment;
import telnezo.yycarofdriver.Fragment.orderInfoContainer.VehicleInfoFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ChooseAccountTypePopupView;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;
import telnezo.yycarofdriver.Utils.PayResult;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * Besides its own screen logic, the class carries tracing hooks for the networkbench agent: the
 * _nbs_trace field and the calls in onCreate, onStart, onStop, onPostCreate and onPostResume.
 */
@NBSInstrumented
public class OrderInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, StatusFragment.StatusCallback, ChooseAccountTypePopupView.OnAccountSelectListener, TraceFieldInterface
{
    /**
     * Set through _nbs_setTrace, which TraceFieldInterface requires; nothing else in this class
     * reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Each fragment field is null until the matching show method first runs. A non-null value
     * means the fragment was already added, so later calls use its update method instead of adding
     * it again.
     */
    private StatusFragment statusFragment;
    private UserInfoFragment userInfoFragment;
    private VehicleInfoFragment vehicleInfoFragment;
    private MoneyFragment moneyFragment;
    private LeavePicFragment leavePicFragment;
    private PlacePicFragment placePicFragment;
    private CarPicFragment carPicFragment;
    private DamagePicFragment damagePicFragment;
    private PreciousPicFragment preciousPicFragment;
    private CarInfoFragment carInfoFragment;
    private OrderInfoFragment orderInfoFragment;

    /**
     * Used without a null check in onRequestStart, onRequestEnd and onResume; only onNoNetwork
     * guards it.
     */
    @BindView(R.id.et)
    SwipeRefreshLayoutCompat refreshLayout;

    @BindView(R.id.nm)
    ImageView titleImgLeft;
    @BindView(R.id.nn)
    TextView titleImgCenter;
    @BindView(R.id.no)
    TextView titleImgRight;

    /**
     * The five picture containers: a container is set GONE when its filtered picture list is empty
     * and VISIBLE otherwise.
     */
    @BindView(R.id.mn)
    FrameLayout orderInfoCarPic;
    @BindView(R.id.mo)
    FrameLayout orderInfoDamagePic;
    @BindView(R.id.mr)
    FrameLayout orderInfoLeavePic;
    @BindView(R.id.mq)
    FrameLayout orderInfoPlacePic;
    @BindView(R.id.mp)
    FrameLayout orderInfoPreciousPic;

    /**
     * Anchor view where choosePaymentType shows its popup.
     */
    @BindView(R.id.es)
    LinearLayout layout;

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * Set only in loadOrderInfo's onSuccess. loadCarInfo, loadCarReview, showLeavePics and all of
     * the show methods read it, and onAccountSelected reads it to find the order number. onDestroy
     * removes it from the bus as a sticky event.
     */
    private QueryOrderInfo.OrderInfo orderInfo;
    /**
     * Kept so onDestroy can remove the same object that was posted as a sticky event.
     */
    private CarInfoBean carInfo;

    /**
     * Null until navigateTo first runs; onStop and onDestroy check it before they stop or destroy
     * it.
     */
    private NaviHelper naviHelper;
    /**
     * Created in isWeChatInstalled and reused by payWithWeChat, so payWithWeChat depends on
     * isWeChatInstalled having run first, as it does in onWarning.
     */
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;

    public void _nbs_setTrace(NBSTraceUnit traceUnit) {
        _nbs_trace = traceUnit;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen, presumably by BaseActivity, which reads getLayoutId.
        return R.layout.af;
    }

    @Override
    protected void initData() throws Exception {
        // The title bar and the refresh listener are set up before the first load. The load uses
        // orderNo, which only getOrderInfo or onMessageReceived can have set by this point.
        initTitleBar();
        initRefreshLayout();
        loadOrderInfo();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Colour of the pull-to-refresh spinner; the listener is this activity, so a pull calls
        // onRefresh.
        refreshLayout.setColorSchemeResources(R.color.a3);
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * 初始化头部标题栏
     */
    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.g5));
        titleImgRight.setText(getString(R.string.aa));
    }

    @Override
    public Resources getResources() {
        // Resources come from the base context instead of from the activity's own getResources
        // chain.
        return getBaseContext().getResources();
    }

    /**
     * 接收通知事件，保存传来的订单号
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(OrderInfoOrderNoEvent orderNoEvent) {
        // The subscription is sticky, so an order number posted before this activity registered is
        // still delivered when it registers.
        orderNo = orderNoEvent.getOrderNo();
    }


    /**
     * 接收通知事件，刷新图片信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCarPic(RefreshEvent refreshEvent) {
        // Events whose isRefresh() is false are ignored; a true event reloads everything through
        // loadOrderInfo.
        if (refreshEvent.isRefresh()) {
            loadOrderInfo();
        }
    }

    /**
     * 订单信息
     */
    private void loadOrderInfo() {
        // The presenter drives the callbacks: onRequestStart, then one of the result callbacks,
        // then onRequestEnd.
        OrderInfoPresenter presenter = new OrderInfoPresenter(this, new QueryOrderInfoCallback()
        {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderInfoActivity.this, getString(R.string.fu));
                // The spinner is turned off here and switched on again in onRequestStart; onRequestEnd
                // turns it off and hides the loading view.
                if (refreshLayout != null)
                    refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onRequestStart() {
                // The loading view and the spinner both stay on until onRequestEnd or onResume
                // turns them off.
                showLoading(getString(R.string.f8));
                refreshLayout.setRefreshing(true);
            }


            @Override
            public void onSuccess(QueryOrderInfo result) {
                // orderInfo must be set before anything below, because the show methods and the
                // three follow-up loads all read the field and not the result.
                orderInfo = result.getData();
                // The preference is written only when it changes. For example, a stored "" and an
                // incoming inspector uid "u1" stores "u1". loadUserInfo, called at the end of this
                // method, reads this key, so the write has to happen first.
                if (!SharedPrefs.getInstance().get("inspectUid", "").equals(result.getData().getUidInspect()))
                    SharedPrefs.getInstance().put("inspectUid", result.getData().getUidInspect());
                // Posted as sticky before the show calls run. On the first load those calls only
                // add the fragments and pass them no order data directly.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(orderInfo);
                // If one show call throws, the calls after it in this block are skipped and the
                // stack trace is printed. The three loads below still run because they are outside
                // the try.
                try {
                    showStatusFragment();
                    showUserInfoFragment();
                    showMoneyFragment();
                    showOrderInfoFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // loadCarReview sends its request only when the status is at least 4. The other
                // two loads always send theirs.
                loadCarReview();
                loadCarInfo();
                loadUserInfo();
            }

            @Override
            public void onFailure(String errMsg) {
                // Any failure opens the login screen without finishing this activity.
                startActivity(new Intent(OrderInfoActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String data) {
                ToastUtils.showTopToast(OrderInfoActivity.this, data);
            }

            @Override
            public void onErrorDetail(String errMsg, String details) {
                ToastUtils.showTopToast(OrderInfoActivity.this, details);
            }

            @Override
            public void onRequestEnd() {
                refreshLayout.setRefreshing(false);
                hideLoading();
            }
        });
        // Runs whether or not orderNo has been set; it is passed to the presenter as it stands.
        presenter.loadOrderInfo(orderNo);
    }

    /**
     * 车辆基本信息
     */
    private void loadCarInfo() {
        // Fetches car details for the loaded order; called only from loadOrderInfo's onSuccess,
        // after orderInfo is set.
        CarInfoPresenter infoPresenter = new CarInfoPresenter(this, new CarInfoCallback()
        {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderInfoActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(CarInfoBean result) {
                carInfo = result;
                // A null result is stored in carInfo but is neither posted nor shown.
                if (carInfo != null) {
                    // Posted as sticky before showCarInfoFragment; onDestroy removes it again
                    // through the carInfo field.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(result);
                    try {
                        showCarInfoFragment(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(String errMsg) {
                startActivity(new Intent(OrderInfoActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String data) {
                ToastUtils.showTopToast(OrderInfoActivity.this, data);
            }

            @Override
            public void onErrorDetail(String errMsg, String details) {
                ToastUtils.showTopToast(OrderInfoActivity.this, details);
            }

            @Override
            public void onRequestEnd() {
            }
        });
        // Uses the car id and order number from orderInfo.
        infoPresenter.loadCarInfo(orderInfo.getCarId(), orderInfo.getOrderNo(), false);
    }


    /**
     * 图片上传信息，订单状态不小于4时才请求
     */
    private void loadCarReview() {
        // The status string is parsed as an integer. For example, "3" sends no request and "4"
        // does; a status that does not parse throws NumberFormatException here, outside any try.
        if (Integer.valueOf(orderInfo.getStatus()) >= 4) {
            CarReviewPresenter presenter = new CarReviewPresenter(this, new CarReviewInfoCallback()
            {
                @Override
                public void onNoNetwork() {
                    ToastUtils.showTopToast(OrderInfoActivity.this, getString(R.string.fu));
                }

                @Override
                public void onError(String message) {

                }

                @Override
                public void onRequestStart() {

                }

                @Override
                public void onSuccess(GetCarReviewInfoBean result) {
                    // All five picture methods filter the same list, each keeping one type.
                    if (result != null && result.getData() != null) {
                        try {
                            showLeavePics(result.getData());
                            showPlacePics(result.getData());
                            showCarPics(result.getData());
                            showDamagePics(result.getData());
                            showPreciousPics(result.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    startActivity(new Intent(OrderInfoActivity.this, LoginActivity.class));
                }

                @Override
                public void onMessage(String data) {
                    ToastUtils.showTopToast(OrderInfoActivity.this, data);
                }

                @Override
                public void onErrorDetail(String errMsg, String details) {
                    ToastUtils.showTopToast(OrderInfoActivity.this, details);
                }

                @Override
                public void onRequestEnd() {

                }
            });
            // Requests review pictures for this order, with the filter string passed exactly as
            // written.
            presenter.loadCarReview(orderInfo.getOrderNo(), "4,7,8");
        }
    }


    /**
     * Fetches the user whose uid was stored under "inspectUid" and shows it in the vehicle
     * section.
     */
    private void loadUserInfo() {
        DriveUserInfoPresenter infoPresenter = new DriveUserInfoPresenter(this, new DriveUserInfoCallback()
        {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderInfoActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onSuccess(DriveUserInfoBean result) {
                if (result != null && result.getData() != null) {
                    DriveUserInfoBean.UserInfo info = result.getData();
                    // The user info is posted as a sticky event before showVehicleInfoFragment,
                    // which hands it to the fragment directly only on later calls.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(info);
                    try {
                        showVehicleInfoFragment(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(String errMsg) {
                startActivity(new Intent(OrderInfoActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String data) {
                ToastUtils.showTopToast(OrderInfoActivity.this, data);
            }

            @Override
            public void onErrorDetail(String errMsg, String details) {
                // Unlike the other callbacks, this one shows the error message and the details
                // joined together.
                ToastUtils.showTopToast(OrderInfoActivity.this, errMsg + details);
            }
            @Override
            public void onRequestEnd() {

            }
        });
        // The stored value is cast to String; if nothing was stored, "" is passed.
        infoPresenter.loadUserInfo((String) SharedPrefs.getInstance().get("inspectUid", ""));
    }

    /**
     * On the first call the fragment is added with no order data, and only later calls pass
     * orderInfo through updateOrderInfo. The same pattern holds for every show method below.
     */
    private void showStatusFragment() throws Exception {
        if (statusFragment == null) {
            statusFragment = new StatusFragment();
            // The callback is set before the commit, so StatusFragment can reach navigateTo and
            // choosePaymentType through this activity.
            statusFragment.setCallback(this);
            // replace puts the fragment into the container, swapping out any fragment already
            // there; commit() schedules the transaction rather than running it at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.mh, statusFragment).commit();
        } else {
            statusFragment.updateOrderInfo(orderInfo);
        }
    }

    private void showUserInfoFragment() throws Exception {
        if (userInfoFragment == null) {
            userInfoFragment = new UserInfoFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.mi, userInfoFragment).commit();
        } else {
            userInfoFragment.showOrderInfo(orderInfo);
        }
    }

    /**
     * The info argument is used only when the fragment already exists; on the first call it is not
     * passed on.
     */
    private void showVehicleInfoFragment(DriveUserInfoBean.UserInfo info) throws Exception {
        if (vehicleInfoFragment == null) {
            vehicleInfoFragment = new VehicleInfoFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.mj, vehicleInfoFragment).commit();
        } else {
            vehicleInfoFragment.setOrderInfo(orderInfo, info);
        }
    }

    private void showMoneyFragment() throws Exception {
        if (moneyFragment == null) {
            moneyFragment = new MoneyFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.mk, moneyFragment).commit();
        } else {
            moneyFragment.updateOrderInfo(orderInfo);
        }
    }

    /**
     * Leave pictures have an extra gate, status 9 or above. For example, at status 5 nothing
     * happens, not even a visibility change, even when LEAVE pictures exist.
     */
    private void showLeavePics(List<CarPicInfoEvent> data) throws Exception {
        if (Integer.valueOf(orderInfo.getStatus()) >= 9) {
            List<CarPicInfoEvent> pics = new ArrayList<>();
            for (CarPicInfoEvent event : data) {
                // Types are matched exactly and case-sensitively against "LEAVE".
                if (event.getType().equals("LEAVE"))
                    pics.add(event);
            }
            // An empty list only hides the container. The fragment stays in its field, so if
            // pictures appear later it gets them through setPicList.
            if (pics.size() <= 0) {
                orderInfoLeavePic.setVisibility(View.GONE);
            } else {
                orderInfoLeavePic.setVisibility(View.VISIBLE);
                if (leavePicFragment == null) {
                    leavePicFragment = new LeavePicFragment();
                    Bundle bundle = new Bundle();
                    // The first time, the pictures go in as fragment arguments under the same key
                    // as the type; on later refreshes they are passed through setPicList instead.
                    bundle.putSerializable("LEAVE", (Serializable) pics);
                    leavePicFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.mr, leavePicFragment).commit();
                } else {
                    leavePicFragment.setPicList(pics);
                }
            }
        }
    }

    /**
     * Keeps the "FACADE" pictures. Apart from loadCarReview's status check, this section has no
     * status gate of its own.
     */
    private void showPlacePics(List<CarPicInfoEvent> data) throws Exception {
        List<CarPicInfoEvent> pics = new ArrayList<>();
        for (CarPicInfoEvent event : data) {
            if (event.getType().equals("FACADE"))
                pics.add(event);
        }
        if (pics.size() <= 0) {
            orderInfoPlacePic.setVisibility(View.GONE);
        } else {
            orderInfoPlacePic.setVisibility(View.VISIBLE);
            if (placePicFragment == null) {
                placePicFragment = new PlacePicFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FACADE", (Serializable) pics);
                placePicFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.mq, placePicFragment).commit();
            } else {
                placePicFragment.setPics(pics);
            }
        }
    }

    /**
     * Keeps the "CODE" pictures; a refresh passes them through updatePicList.
     */
    private void showCarPics(List<CarPicInfoEvent> data) throws Exception {
        List<CarPicInfoEvent> pics = new ArrayList<>();
        for (CarPicInfoEvent event : data) {
            if (event.getType().equals("CODE"))
                pics.add(event);
        }
        if (pics.size() <= 0) {
            orderInfoCarPic.setVisibility(View.GONE);
        } else {
            orderInfoCarPic.setVisibility(View.VISIBLE);
            if (carPicFragment == null) {
                carPicFragment = new CarPicFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("CODE", (Serializable) pics);
                carPicFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.mn, carPicFragment).commit();
            } else {
                carPicFragment.updatePicList(pics);
            }
        }
    }

    /**
     * Keeps the "DAMAGE" pictures; it works the same way as showCarPics.
     */
    private void showDamagePics(List<CarPicInfoEvent> data) throws Exception {
        List<CarPicInfoEvent> pics = new ArrayList<>();
        for (CarPicInfoEvent event : data) {
            if (event.getType().equals("DAMAGE"))
                pics.add(event);
        }
        if (pics.size() <= 0) {
            orderInfoDamagePic.setVisibility(View.GONE);
        } else {
            orderInfoDamagePic.setVisibility(View.VISIBLE);
            if (damagePicFragment == null) {
                damagePicFragment = new DamagePicFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("DAMAGE", (Serializable) pics);
                damagePicFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.mo, damagePicFragment).commit();
            } else {
                damagePicFragment.updatePicList(pics);
            }
        }
    }

    /**
     * Keeps the "PRECIOUS" pictures. Unlike the other picture sections, the first call also posts
     * the list as a sticky event.
     */
    private void showPreciousPics(List<CarPicInfoEvent> data) throws Exception {
        List<CarPicInfoEvent> pics = new ArrayList<>();
        for (CarPicInfoEvent event : data) {
            if (event.getType().equals("PRECIOUS"))
                pics.add(event);
        }
        if (pics.size() <= 0) {
            orderInfoPreciousPic.setVisibility(View.GONE);
        } else {
            orderInfoPreciousPic.setVisibility(View.VISIBLE);
            if (preciousPicFragment == null) {
                preciousPicFragment = new PreciousPicFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("PRECIOUS", (Serializable) pics);
                preciousPicFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.mp, preciousPicFragment).commit();
                // Posted after the commit has been scheduled and only on the first creation; later
                // refreshes go through updatePics. onDestroy does not remove this sticky list.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(pics);
            } else {
                preciousPicFragment.updatePics(pics);
            }
        }
    }

    /**
     * carInfo is passed only on refresh; on the first call the fragment is added without it, after
     * loadCarInfo has posted the bean as sticky.
     */
    private void showCarInfoFragment(CarInfoBean carInfo) throws Exception {
        if (carInfoFragment == null) {
            carInfoFragment = new CarInfoFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.mm, carInfoFragment).commit();
        } else {
            carInfoFragment.updateCarInfo(carInfo);
        }
    }

    /**
     * The first call adds the order fragment; later calls pass the current orderInfo through
     * setOrderInfo.
     */
    private void showOrderInfoFragment() throws Exception {
        if (orderInfoFragment == null) {
            orderInfoFragment = new OrderInfoFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.ml, orderInfoFragment).commit();
        } else {
            orderInfoFragment.setOrderInfo(orderInfo);
        }
    }

    /**
     * 标题栏回退按钮
     */
    public void TitleLeft(View view) {
        finish();
    }

    /**
     * Its public signature with a View parameter is the form used by a layout onClick attribute.
     * The URL event is posted as sticky before WebViewActivity starts, so it is still on the bus
     * when that screen subscribes.
     */
    public void TitleRight(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.company.example/news/contact_service.html"));
        startActivity(new Intent(this, WebViewActivity.class));
    }


    /**
     * 从服务器更新信息
     */
    @Override
    public void onRefresh() {
        // A pull runs the same full chain as the first load, including the three follow-up
        // requests.
        loadOrderInfo();
    }

    /**
     * 当接收到通知时，重新设置订单号
     */
    @Override
    protected void onMessageReceived(MyReceiveBean myReceiveBean) {
        // orderNo is replaced only when the push carries a non-null number, and no reload is
        // started here. The hint is shown, then the base class handles the message.
        if (myReceiveBean != null && myReceiveBean.getInfoBean() != null && myReceiveBean.getInfoBean().getOrderNo() != null) {
            orderNo = myReceiveBean.getInfoBean().getOrderNo();
        }
        showOrderHint(myReceiveBean);
        super.onMessageReceived(myReceiveBean);
    }

    /**
     * 状态为13时打开评价页面
     */
    @Override
    protected void openOrderInfo(PushInfoBean pushInfoBean) {
        // getStatus() is a String, so it is compared with "13".
        if (pushInfoBean.getStatus().equals("13")) {
            startActivity(new Intent(this, EvaluaActivity.class));
        }
    }

    /**
     * 启动导航
     */
    @Override
    public void navigateTo(double lat, double lng, String hotel) {
        // The helper is fetched from its getInstance and initialised again on every call, then
        // passed to the route page as its listener.
        naviHelper = NaviHelper.getInstance(getApplicationContext());
        naviHelper.init();

        // Only the destination is given; it is built from the coordinates, with the name taken
        // from the hotel parameter.
        Poi start = null;
        Poi end = new Poi(hotel, new LatLng(lat, lng), "");
        // The route page opens in DRIVER mode.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, naviHelper);
    }

    @Override
    public void choosePaymentType() {
        // This activity is the listener, so the user's choice comes back through
        // onAccountSelected.
        ChooseAccountTypePopupView popupView = new ChooseAccountTypePopupView(this, getString(R.string.gj), getString(R.string.dr), getString(R.string.cy), getString(R.string.ie), 1, this);
        // Shown against the root layout bound to the field layout.
        popupView.toggleAt(layout);

    }

    @Override
    public void onAccountSelected(final String accountType) {
        // Sends the chosen account type with the order number to the server. The pay string it
        // returns arrives in onWarning.
        DriverCommentPresenter presenter = new DriverCommentPresenter(this, new WarningCallback()
        {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderInfoActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onWarning(String result) {
                // An empty pay string does nothing. Account types are compared case-sensitively,
                // and a type other than "AliPay" or "WeChat" is ignored.
                if (!TextUtils.isEmpty(result)) {
                    if (accountType.equals("AliPay")) {
                        payWithAliPay(result);
                    } else if (accountType.equals("WeChat")) {
                        // This check also creates wxApi, which payWithWeChat uses right after.
                        if (isWeChatInstalled()) {
                            payWithWeChat(result);
                        } else {
                            ToastUtils.showToast(OrderInfoActivity.this, getString(R.string.c4));
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                startActivity(new Intent(OrderInfoActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String data) {
                ToastUtils.showTopToast(OrderInfoActivity.this, data);
            }

            @Override
            public void onErrorDetail(String errMsg, String details) {
                ToastUtils.showTopToast(OrderInfoActivity.this, details);
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }
        });
        // With no loaded order the request is never sent, so none of the callbacks run and no
        // loading view appears.
        if (orderInfo != null && orderInfo.getOrderNo() != null) {
            presenter.submitComment(orderInfo.getOrderNo(), accountType);
        }
    }

    /**
     * 判断是否安装了微信
     */
    private boolean isWeChatInstalled() {
        // The SDK check comes first: the app must be installed and report a non-zero supported
        // API. Otherwise the installed packages are searched for "com.tencent.mm".
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        boolean isWxInstalled = false;
        if (wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() != 0) {
            isWxInstalled = true;
        } else {
            List<PackageInfo> packageInfoList = getPackageManager().getInstalledPackages(0);
            if (packageInfoList != null) {
                for (int i = 0; i < packageInfoList.size(); i++) {
                    // The package name is compared case-insensitively, and the loop stops at the
                    // first match.
                    if (packageInfoList.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                        isWxInstalled = true;
                        break;
                    }
                }
            }
        }
        return isWxInstalled;
    }

    /**
     * 微信支付
     */
    private void payWithWeChat(String message) {
        // The app is registered with the same id that is set on the request below.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        Gson gson = new Gson();
        // The server's pay string is parsed as JSON into WxPayBean. Its fields fill the pay
        // request one for one.
        WxPayBean info = !(gson instanceof Gson) ? gson.fromJson(message, WxPayBean.class) : NBSGsonInstrumentation.fromJson((Gson) gson, message, WxPayBean.class);
        com.tencent.mm.opensdk.modelpay.PayReq payReq = new com.tencent.mm.opensdk.modelpay.PayReq();

        payReq.appId = "YOUR_WECHAT_APP_ID";

        payReq.partnerId = info.getPartnerid();
        payReq.prepayId = info.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = info.getNoncestr();
        payReq.timeStamp = info.getTimestamp();
        payReq.sign = info.getSign();
        // The request is handed to WeChat; this method itself handles no result.
        wxApi.sendReq(payReq);
    }

    /**
     * 支付宝支付
     */
    private void payWithAliPay(final String orderInfo) {
        // Inside this method orderInfo is the pay-string parameter, which hides the field of the
        // same name.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderInfoActivity.this);
                // payV2 runs on this worker thread and returns its result as a map; the map is
                // then posted to payHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // The code 1 matches the case in payHandler and the removeMessages call in
                // onDestroy.
                msg.what = 1;
                msg.obj = result;
                // The screen may have been closed meanwhile: onDestroy clears payHandler.
                Handler handler = payHandler;
                if (handler != null) handler.sendMessage(msg);
            }
        };
        // A plain thread that nothing keeps a reference to, so it cannot be cancelled once
        // started.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor on the activity thread, so handleMessage runs on the
     * UI thread and can show toasts and reload.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // The result status picks the outcome. "9000" shows one toast and reloads the
                    // order, "6001" shows another, and any other status, including a null one,
                    // shows a third.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(OrderInfoActivity.this, getString(R.string.gl));
                        loadOrderInfo();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast(OrderInfoActivity.this, getString(R.string.gi));
                    } else {
                        ToastUtils.showToast(OrderInfoActivity.this, getString(R.string.gk));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from login, the web view or a payment screen clears any loading view or
        // spinner left from an unfinished request.
        hideLoading();
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onStop() {
        // The tracing agent is told about the stop before the system's onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(OrderInfoActivity.this.getClass().getName());
        super.onStop();
        // Navigation is stopped whenever the screen stops; onDestroy later destroys it for good.
        if (naviHelper != null) {
            naviHelper.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending pay results are dropped and the handler cleared before teardown; a pay thread
        // still running after this finds payHandler null and drops its result.
        if (payHandler != null)
            payHandler.removeMessages(1);
        payHandler = null;

        // Only the sticky order and car events posted here are removed, so a later screen does not
        // get them.
        if (orderInfo != null)
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(orderInfo);
        if (carInfo != null)
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(carInfo);
        if (naviHelper != null)
            naviHelper.destroy();
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing for this screen starts after the base onCreate has run.
        NBSTraceEngine.startTracing(OrderInfoActivity.this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Tracing hook called before the base onPostCreate.
        NBSEventTraceEngine.onPostCreateEvent(OrderInfoActivity.this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        // Tracing hook called before the base onPostResume.
        NBSEventTraceEngine.onPostResumeEvent(OrderInfoActivity.this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The tracing agent records the start before the system's onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(OrderInfoActivity.this.getClass().getName());
        super.onStart();
    }
}
