/*
 * Shows one order's details in five fragment containers. requestAnnualOrder loads the order, posts
 * it as a sticky AnnualInfoEvent and fills four containers. It then calls requestCarInfo, which
 * uses ids from that response to load car data and fill the fifth. orderNo and orderType are set
 * only by the sticky OrderInfoOrderNoEvent subscriber; if that event has not arrived when initData
 * runs, the request is sent with null and 0. The same load runs again on pull-down or a true
 * RefreshEvent, and onDestroy withdraws the sticky events this screen posted.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrderNewInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.CarInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AnnualOrderNewInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.AnnualOrderPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.CarInfoPresenter;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.Fragment.annualInfoContainer.ACarInfoFragment;
import telnezo.yycarofdriver.Fragment.annualInfoContainer.ACarPicFragment;
import telnezo.yycarofdriver.Fragment.annualInfoContainer.AMoneyFragment;
import telnezo.yycarofdriver.Fragment.annualInfoContainer.AOrderInfoFragment;
import telnezo.yycarofdriver.Fragment.annualInfoContainer.ASFragment;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 功能：年检订单
 */

@NBSInstrumented
public class OrderAnnualInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
TraceFieldInterface {

    /**
     * Title bar views, filled in by the generated ButterKnife binding; each is required in the
     * layout.
     */
    @BindView(R.id.nm)
    ImageView titleImgLeft;
    @BindView(R.id.nn)
    TextView titleImgCenter;
    @BindView(R.id.no)
    TextView titleImgRight;
    @BindView(R.id.em)
    SwipeRefreshLayoutCompat refreshLayout;

    /**
     * The five FrameLayouts only host fragments; their ids are the ones passed to replace in the
     * show methods.
     */
    @BindView(R.id.g8)
    FrameLayout annualOrderStatus;

    @BindView(R.id.g9)
    FrameLayout annualOrderUserInfo;

    @BindView(R.id.g_)
    FrameLayout annualOrderMoney;

    @BindView(R.id.ga)
    FrameLayout annualOrderOrderInfo;

    @BindView(R.id.gb)
    FrameLayout annualOrderCarInfo;

    /**
     * Last successful order response. The show methods and requestCarInfo read the order from it,
     * so requestCarInfo must run only after it is set, and onDestroy withdraws it from EventBus.
     */
    private AnnualInfoEvent annualInfoEvent;

    /**
     * Each fragment field stays null until the first successful load creates and adds it; later
     * loads reuse the instance and push new data through its setter.
     */
    private ASFragment statusFragment;

    private ACarInfoFragment carInfoFragment;

    private AMoneyFragment moneyFragment;

    private AOrderInfoFragment orderInfoFragment;

    private ACarPicFragment carPicFragment;

    /**
     * Kept only so onDestroy can remove this exact object as a sticky event.
     */
    private CarInfoBean carInfoBean;

    private String orderNo;

    /**
     * Copied into each AnnualInfoEvent together with the order data.
     */
    private int orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    protected void initData() throws Exception {

        initTitle();

        initRefreshLayout();

        requestAnnualOrder();
    }

    /**
     * Because the subscription is sticky, an order-number event posted before this activity
     * registers is still delivered, on the main thread, at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getOrderInfo(OrderInfoOrderNoEvent event){
        orderNo = event.getOrderNo();
        orderType = event.getType();
    }

    /**
     * Priority 1 delivers ahead of default-priority RefreshEvent subscribers; a false flag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 1)
    public void OrderIsRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            requestAnnualOrder();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.a3);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.g5));
        titleImgRight.setText(getString(R.string.aa));
    }

    //请求网络
    private void requestAnnualOrder() {
        // Every call builds a new presenter, so a pull-to-refresh and an event-driven refresh can
        // overlap; onRequestStart and onRequestEnd toggle the spinner and loading dialog for each one.
        new AnnualOrderPresenter(this, new AnnualOrderNewInfoCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderAnnualInfoActivity.this,getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRequestStart() {
                // onRequestStart and onRequestEnd bracket each request, showing and then hiding
                // both the spinner and the loading dialog.
                refreshLayout.setRefreshing(true);
                showLoading(getString(R.string.f8));
            }


            @Override
            public void onSuccess(AnnualOrderNewInfo annualOrderNewInfo) {
                //传递数据
                annualInfoEvent = new AnnualInfoEvent(annualOrderNewInfo.getData(), orderType);
                // The event is posted sticky so a subscriber that registers later, such as a
                // fragment added just below, still receives it. On later loads the setters in the
                // show methods pass the new order directly.
                EventBus.getDefault().postSticky(annualInfoEvent);
                // Exceptions while adding or updating fragments are printed and swallowed, so the
                // car info request below still runs.
                try {
                    //加载Fragment
                    showStatusFragment();
                    showCarInfoFragment();
                    showMoneyFragment();
                    showOrderInfoFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //请求车辆信息
                requestCarInfo();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showTopToast(OrderAnnualInfoActivity.this,msg);
            }

            @Override
            public void onErrorDetail(String errorCode, String msg) {
                ToastUtils.showTopToast(OrderAnnualInfoActivity.this, msg);
            }

            @Override
            public void onRequestEnd() {
                refreshLayout.setRefreshing(false);
                hideLoading();
            }
        }).loadAnnualOrder(orderNo);
    }

    //请求车辆信息
    private void requestCarInfo() {
        // The car id and order number come from the freshly loaded order, not from the orderNo
        // field. annualInfoEvent is non-null here because the only caller runs right after setting
        // it.
        new CarInfoPresenter(this, new CarInfoCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderAnnualInfoActivity.this,getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRequestStart() {

            }



            @Override
            public void onSuccess(CarInfoBean carInfoBeanData) {
                // A null result is ignored, so carInfoBean and the car picture fragment keep any
                // earlier data.
                if (carInfoBeanData != null){
                    carInfoBean = carInfoBeanData;
                    EventBus.getDefault().postSticky(carInfoBeanData);
                    try {
                        showCarPicFragment(carInfoBeanData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure opens LoginActivity without finishing this screen, so back returns here.
                startActivity(new Intent(OrderAnnualInfoActivity.this,LoginActivity.class));
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showTopToast(OrderAnnualInfoActivity.this,msg);
            }

            @Override
            public void onErrorDetail(String errorCode, String msg) {
                ToastUtils.showTopToast(OrderAnnualInfoActivity.this,msg);
            }

            @Override
            public void onRequestEnd() {
            }
        }).loadCarInfo(annualInfoEvent.getOrder().getCarId(),annualInfoEvent.getOrder().getOrderNo(),true);
    }

    /**
     * The first call only creates and adds the fragment and calls no setter; that first order
     * reaches it solely through the sticky AnnualInfoEvent. commitAllowingStateLoss lets the
     * commit go through even after the activity state is saved, for example when a response
     * arrives while the activity is in the background.
     */
    private void showStatusFragment() throws Exception {
        if (statusFragment == null){
            statusFragment = new ASFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.g8,statusFragment)
                    .commitAllowingStateLoss();
        }else {
            statusFragment.setAnnualOrder(annualInfoEvent.getOrder());
        }
    }

    /**
     * Same create-or-update pattern as the status fragment, targeting the second container.
     */
    private void showCarInfoFragment() throws Exception {
        if (carInfoFragment == null){
            carInfoFragment = new ACarInfoFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.g9,carInfoFragment)
                    .commitAllowingStateLoss();
        }else {
            carInfoFragment.setAnnualOrder(annualInfoEvent.getOrder());
        }
    }

    /**
     * Same pattern, targeting the third container.
     */
    private void showMoneyFragment() throws Exception {
        if (moneyFragment == null) {
            moneyFragment = new AMoneyFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.g_, moneyFragment)
                    .commitAllowingStateLoss();
        } else {
            moneyFragment.setAnnualOrder(annualInfoEvent.getOrder());
        }
    }

    /**
     * Same pattern, targeting the fourth container.
     */
    private void showOrderInfoFragment() throws Exception {
        if (orderInfoFragment == null) {
            orderInfoFragment = new AOrderInfoFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ga, orderInfoFragment)
                    .commitAllowingStateLoss();
        } else {
            orderInfoFragment.setAnnualOrder(annualInfoEvent.getOrder());
        }
    }

    /**
     * Takes the car data as a parameter instead of reading annualInfoEvent. A new fragment relies
     * on the sticky CarInfoBean posted just before this call.
     */
    private void showCarPicFragment(CarInfoBean carInfoBean) throws Exception {
        if (carPicFragment == null){
            carPicFragment = new ACarPicFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.gb,carPicFragment)
                    .commitAllowingStateLoss();
        }else {
            carPicFragment.setCarInfo(carInfoBean);
        }
    }

    public void TitleLeft(View view) {
        finish();
    }

    /**
     * The URL is posted sticky before WebViewActivity starts, so it is still available when that
     * activity registers.
     */
    public void TitleRight(View view) {
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.carservice.example/news/contact_service.html"));
        startActivity(new Intent(this, WebViewActivity.class));
    }

    @Override
    public void onRefresh() {

        // A pull-down reloads the order, and a successful reload then reloads the car info as
        // well.
        requestAnnualOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a loading dialog or spinner left showing if the user left and came back while a
        // request was running; the null check covers a refresh layout that is not bound.
        hideLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky events stops a later screen or subscriber from receiving this
        // order's stale data. Each is removed only if a load succeeded and set it.
        if (annualInfoEvent != null) {
            EventBus.getDefault().removeStickyEvent(annualInfoEvent);
        }
        if (carInfoBean != null){
            EventBus.getDefault().removeStickyEvent(carInfoBean);
        }
        super.onDestroy();
    }
    /**
     * This and the lifecycle overrides below report the activity's start, post-create, post-resume
     * and stop to the NetworkBench agent, then defer to the normal lifecycle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }


    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
