/*
 * Home screen after login. initData puts today's date in the title and loads a news page into the
 * web view, whose link clicks open in WebViewActivity. It also shows the phone saved at login in
 * the title and drawer header, and compares the version saved at login with the installed one to
 * decide on an update dialog. Each onResume starts the location and driver services unless
 * "ServiceIsRun" is "true", and handles a saved order only when no update was found. Back closes
 * the drawer first; otherwise a second press within two seconds finishes the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.AMap.LocationManager;
import telnezo.yycarofdriver.AMap.LocationService;
import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.HttpOrderBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Service.DriverServiceServant;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.ShowView.ProgressWebView;
import telnezo.yycarofdriver.ShowView.VersionUpdateView;
import telnezo.yycarofdriver.Utils.DateUtils;
import telnezo.yycarofdriver.Utils.AppVersion;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 主页面
 */
@NBSInstrumented
public class MainActivity extends CheckPermissionsActivity implements TraceFieldInterface {

    private VersionUpdateView versionUpdateView;
    /**
     * Set only by checkVersion. While it is true, handlePendingOrder leaves the saved orders
     * untouched.
     */
    private boolean hasVersionUpdate;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;

    @BindView(R.id.e7)
    DrawerLayout drawerLayout;
    @BindView(R.id.e8)
    NavigationView navigationView;
    @BindView(R.id.nm)
    ImageView titleImgLeft;
    @BindView(R.id.nn)
    TextView titleImgCenter;
    @BindView(R.id.no)
    TextView titleImgRight;
    @BindView(R.id.lg)
    TextView UserName;
    @BindView(R.id.lh)
    ProgressWebView Web;

    /**
     * 获取布局内容
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.aa;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() throws Exception {
        initTitleBar();
        initWebView();
        loadUserInfo();
        checkVersion();
    }

    /**
     * 获取侧边栏用户信息
     */
    private void loadUserInfo() {
        // The phone number LoginActivity saved at login serves as the displayed user name, or ""
        // if none is stored.
        String userName = (String) SharedPrefs.getInstance().get("phone", "");
        UserName.setText(userName);

        // The drawer header is not among the bound fields, so its number view is looked up by id
        // on header 0.
        View headerNav = navigationView.getHeaderView(0);
        TextView telView = (TextView) headerNav.findViewById(R.id.lk);
        telView.setText(userName);
    }

    /**
     * 标题栏初始化
     */
    private void initTitleBar() {
        titleImgCenter.setText(DateUtils.formatDate(System.currentTimeMillis()));
        titleImgLeft.setImageResource(R.mipmap.ax);
        titleImgRight.setText(getString(R.string.aa));
    }

    /**
     * 初始化内容webview
     */
    private void initWebView() {
        WebSettings webSettings = Web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JavaScript弹出窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存
        webSettings.setLoadWithOverviewMode(true);
        Web.setHorizontalScrollBarEnabled(false);
        Web.setVerticalScrollBarEnabled(false);
        Web.loadUrl("http://203.0.113.10/news/index.html");
        // Returning true cancels the load in this view. Every link the page follows is instead
        // posted as a sticky URL event and opened in WebViewActivity, so the home page itself
        // never navigates away.
        Web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                EventBus.getDefault().postSticky(new OpenUrlEvent(url));
                startActivity(new Intent(MainActivity.this, WebViewActivity.class));
                return true;
            }
        });
    }

    /**
     * 检查版本信息
     */
    private void checkVersion() {
        String nowVersion = AppVersion.getVersionName();
        String lastVersion = (String) SharedPrefs.getInstance().get("version", "");
        hasVersionUpdate = false;

        // An update is flagged only when both names exist and differ. Any difference counts, not
        // only a newer one: a stored "1.3" against an installed "1.2" shows the dialog, while an
        // empty stored value shows nothing.
        if (!TextUtils.isEmpty(lastVersion) && !TextUtils.isEmpty(nowVersion) && !lastVersion.equals(nowVersion)) {
            hasVersionUpdate = true;
            // Clears the "notification" entry that LoginActivity sets to "true".
            SharedPrefs.getInstance().put("notification", "");
            // The null check creates and shows the dialog at most once per activity instance.
            if (versionUpdateView == null) {
                versionUpdateView = new VersionUpdateView(this, new VersionUpdateView.OnUpdateListener() {
                    @Override
                    public void onUpdate() {
                        startVersionUpdate();
                    }
                });
                versionUpdateView.show();
            }
        }
    }

    /**
     * 如果LocationService服务没有启动，则启动服务
     */
    private void startLocationService() {
        // The flag is compared as a String, so a missing value or any value other than "true"
        // starts both services.
        Object serviceStatus = ContentSpStore.getValue("ServiceIsRun", "");
        if (!"true".equals(serviceStatus)) {
            // From Android O, services are started with startForegroundService, which requires
            // each service to enter the foreground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getApplicationContext().startForegroundService(new Intent(getApplicationContext(), LocationService.class));
                getApplicationContext().startForegroundService(new Intent(getApplicationContext(), DriverServiceServant.class));
            } else {
                getApplicationContext().startService(new Intent(getApplicationContext(), LocationService.class));
                getApplicationContext().startService(new Intent(getApplicationContext(), DriverServiceServant.class));
            }
        }
    }

    /**
     * 没有版本更新时，处理保存的待处理订单
     */
    private void handlePendingOrder() {
        if (!hasVersionUpdate) {
            String msgOrder = (String) SharedPrefs.getInstance().get("msgToAppOrder", "");
            String startOrder = (String) SharedPrefs.getInstance().get("startOrder", "");
            if (!TextUtils.isEmpty(msgOrder) || !TextUtils.isEmpty(startOrder)) {
                // A pushed order in "msgToAppOrder" takes precedence and is passed with type "02";
                // otherwise the start order is passed with "01". For example, msgOrder "" and
                // startOrder "A" give ("A", "01").
                HttpOrderBean orderBean = new HttpOrderBean((!TextUtils.isEmpty(msgOrder) ? msgOrder : startOrder),
                        (!TextUtils.isEmpty(msgOrder) ? "02" : "01"));
                handleOrderPush(orderBean);
                // Only the handled entry is cleared: a start order behind a pushed one waits for the next resume.
                if (!TextUtils.isEmpty(msgOrder)) {
                    SharedPrefs.getInstance().put("msgToAppOrder", "");
                } else if (!TextUtils.isEmpty(startOrder)) {
                    SharedPrefs.getInstance().put("startOrder", "");
                }
            }
        }
    }

    /**
     * 侧边栏左按钮
     *
     * @param v view
     */
    public void TitleLeft(View v) {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * 侧边栏
     *
     * @param v view
     */
    public void TitleRight(View v) {
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.carservice.example/news/contact_service.html"));
        startActivity(new Intent(this, WebViewActivity.class));
    }

    /**
     * 开始计价
     *
     * @param v view
     */
    public void startOrders(View v) {
        // Both order entry points check location first. When location is off, the dialog offers
        // the location settings instead of opening the screen.
        if (!LocationManager.getInstance().isLocationEnabled(this)) {
            showPermissionDialog();
        } else {
            startActivity(new Intent(this, ChangeOrderLocationActivity.class));
        }
    }

    /**
     * 查看订单
     *
     * @param v view
     */
    public void doOrders(View v) {
        if (!LocationManager.getInstance().isLocationEnabled(this)) {
            showPermissionDialog();
        } else {
            startActivity(new Intent(this, QueryOrdersActivity.class));
        }
    }

    /**
     * 侧边栏--------我的位置
     *
     * @param v view
     */
    public void MainLeftLocation(View v) {
        startActivity(new Intent(this, MyLocationActivity.class));
    }

    /**
     * 侧边栏--------钱包
     *
     * @param v view
     */
    public void MainLeftMoney(View v) {
        startActivity(new Intent(this, MyPurseActivity.class));
    }

    /**
     * 侧边栏--------联系客服
     *
     * @param v view
     */
    public void MainLeftService(View v) {
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.carservice.example/news/contact_service.html"));
        startActivity(new Intent(this, WebViewActivity.class));
    }

    /**
     * 侧边栏--------设置
     *
     * @param v view
     */
    public void MainLeftSetting(View v) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * 定位不可用时的提示框
     */
    private void showPermissionDialog() {
        new ConfirmDialog(this, false, false, R.mipmap.a_, getString(R.string.g0),
                getString(R.string.g1), getString(R.string.ev), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // Only confirm acts; cancel just closes the dialog.
                openLocationSettings();
            }
        }).show();
    }

    /**
     * 收到订单推送的回调
     *
     * @param orderBean 推送的订单
     */
    @Override
    protected void onMessageReceived(MyReceiveBean orderBean) {
        // The hint is shown before the base class handles the same message.
        showOrderHint(orderBean);
        super.onMessageReceived(orderBean);
    }

    /**
     * 设置返回键监听
     * <p>
     * 若侧栏打开，则首先关闭侧栏，否则再点退出提示
     */
    @Override
    public void onBackPressed() {
        // Closing the drawer takes priority, so back never starts the exit check while the drawer
        // is open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            confirmExit();
        }
    }

    /**
     * 距上次点击返回超过2秒则弹出提示，否则退出页面
     */
    public void confirmExit() {
        // If the toast was shown at 10,000 ms and back is pressed at 11,500 ms, the gap is 1,500,
        // which is not over 2,000, so the activity finishes. A press at 12,500 ms would show the
        // toast again and restart the window; a gap of exactly 2,000 also finishes.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showCustomToast(this, getString(R.string.el));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        if (Web != null) {
            // The web view resumes after super.onResume and pauses before super.onPause, matching
            // the activity's lifecycle.
            Web.onResume();
        }
        // Both calls run on every resume, so a saved order is picked up each time the screen comes
        // back to the foreground.
        startLocationService();
        handlePendingOrder();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onPause() {
        if (Web != null) {
            Web.onPause();
        }
        super.onPause();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onDestroy() {
        // Clears every sticky event, including URL events no web screen consumed, when this screen
        // is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    //页面性能统计
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same tracing as the login screen: tracing starts after super.onCreate, and the later
        // hooks report before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
