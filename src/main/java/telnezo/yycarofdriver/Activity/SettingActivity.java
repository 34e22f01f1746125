/*
 * Shows the app settings: the cached data size with a clear action, a switch that mirrors whether
 * location is enabled, an about page, the user agreement in a web view, and logout. The switch is
 * resynced on each onResume and hands every toggle to the inherited onLocationSwitchToggled.
 * Logout first asks for confirmation in a dialog, then runs a LogoutPresenter request whose
 * callbacks drive the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.LogoutCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.LogoutPresenter;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Service.DriverServiceServant;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.ShowView.ShSwitchView;
import telnezo.yycarofdriver.Utils.DataCleanUtils;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class SettingActivity extends CheckPermissionsActivity implements ShSwitchView.OnSwitchStateChangeListener, TraceFieldInterface {

    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.f8)
    ShSwitchView switchView;
    @BindView(R.id.f9)
    TextView CacheText;
    private boolean isClearingCache;

    @Override
    protected int getLayoutId() {
        return R.layout.aj;
    }

    @Override
    protected void initData() throws Exception {
        initTitleBar();
        updateCacheSize();
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.hl));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * A size reported as "0K" leaves the text as the layout set it. A failure while reading the
     * size is logged, and the text is left unchanged.
     */
    private void updateCacheSize() {
        String cacheSum;
        try {
            cacheSum = DataCleanUtils.getTotalCacheSize(this);
            if (!"0K".equals(cacheSum)) {
                CacheText.setText(cacheSum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onResume, so the switch follows location changes made while the screen was
     * away. The listener is set again each time.
     */
    private void refreshSwitchState() {
        //初始化状态
        if (LocationManager.getInstance().isLocationEnabled(this)) {
            switchView.setOn(true);
        } else {
            switchView.setOn(false);
        }
        switchView.setOnSwitchStateChangeListener(this);
    }

    /**
     * isOn is not used; the inherited onLocationSwitchToggled handles every change.
     */
    @Override
    public void onSwitchChanged(boolean isOn) {
        onLocationSwitchToggled();
    }

    public void TitleLeft(View view) {
        finish();
    }

    public void ClearCache(View view) {
        // The flag is cleared once the clearing is done, so a later tap clears the new cache.
        if(!isClearingCache) {
            isClearingCache = true;
            try {
                // The size is read again at tap time. Clearing covers the app cache plus Glide's
                // disk and memory caches, then blanks the size text. Any exception is logged, and
                // the flag is still reset because the reset sits outside the try.
                if (!DataCleanUtils.getTotalCacheSize(this).equals("0K")) {
                    DataCleanUtils.clearAllCache(this);
                    GlideImageLoader.getInstance().clearDiskCache(this);
                    GlideImageLoader.getInstance().clearMemoryCache(this);
                    CacheText.setText("");
                    ToastUtils.showCustomToast(this,getString(R.string.ds));
                } else ToastUtils.showCustomToast(this, getString(R.string.a0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            isClearingCache = false;
        }
    }

    public void AboutApp(View view) {
        startActivity(new Intent(this, AboutAppActivity.class));
    }

    public void UserAgreement(View view) {
        // Posted sticky before the start, so WebViewActivity can receive the URL once it
        // subscribes even though it is not running yet.
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.app.example/news/driveragreement.html"));
        startActivity(new Intent(this, WebViewActivity.class));
    }

    public void AppSignOut(View view) {
        // Only the confirm button acts; the cancel callback does nothing here.
        new OrderInfoHintDialog(this, getString(R.string.f3), getString(R.string.fr), getString(R.string.ih), false, new OrderInfoHintDialog.OrderHintListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onEnsure() {
                logout();
            }
        }).show();
    }

    private void logout() {
        // The loading dialog appears in onRequestStart. onRequestEnd hides it, opens login and stops both
        // background services. This screen is not finished here.
        new LogoutPresenter(this, new LogoutCallback() {
            // Success, error, message and failure results are ignored. Only the start, no-network
            // and end callbacks act.
            @Override
            public void onSuccess(DriverBaseData data) {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));

            }

            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(SettingActivity.this,getString(R.string.fu));
            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onErrorDetail(String statusCode, String msg) {

            }

            @Override
            public void onRequestEnd() {
                hideLoading();
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                getApplicationContext().stopService(new Intent(getApplicationContext(), LocationService.class));
                getApplicationContext().stopService(new Intent(getApplicationContext(), DriverServiceServant.class));
            }

        }).logout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSwitchState();
    }

    @Override
    protected void onMessageReceived(MyReceiveBean ReceiveBean) {
        // Each pushed message goes to the inherited showOrderHint first, then to the base handler.
        showOrderHint(ReceiveBean);
        super.onMessageReceived(ReceiveBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tracing hook reports this lifecycle step by class name, as onPostCreate, onPostResume,
        // onStart and onStop do below.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
