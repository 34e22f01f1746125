/*
 * Base for the app's activities. It inflates the subclass layout, binds views and registers with
 * EventBus. It also supplies a loading overlay, camera capture, AMap location, JPush tag control
 * and handling of pushed order messages. onCreate runs in a fixed order, so views exist and sticky
 * events have arrived before subclasses initialise. Pushed messages arrive as sticky MyReceiveBean
 * events and are held in pendingMessage. They are acted on only while the activity is resumed and
 * the "orderEvent" preference reads "false"; saveAndNotify then sets it to "true" and drops the
 * sticky event, so the message is not acted on again until the flag returns to "false".
 */
package telnezo.yycarofdriver.Activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.HttpOrderBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.PushInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.SendOrderBean;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ReceivedOrdersCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SendOrderCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.GrabOrderPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.SendOrderPresenter;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Session.DriveStore;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.ShowView.LoadingView;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.ShowView.SendOrderHintDialog;
import telnezo.yycarofdriver.Utils.ActivityTracker;
import telnezo.yycarofdriver.Utils.FileUtils;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;

public abstract class BaseActivity extends RxFragmentActivity {
    protected String address;
    protected String city;
    protected File photoFile;
    protected double longitude;
    protected double latitude;
    /**
     * Lets the listener call onFirstLocation at most once. The first callback clears it whether or
     * not that fix succeeded, so if the first fix fails, a later success does not trigger
     * onFirstLocation unless a subclass resets the flag.
     */
    protected boolean awaitingFirstFix = true;
    /**
     * Runs 60 s in 1 s steps and forwards each tick and the finish to overridable hooks. This
     * class only cancels it, in onDestroy, so subclasses decide when it starts.
     */
    protected CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            onCountdownTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            onCountdownFinish();
        }
    };
    private Unbinder unbinder;
    /**
     * Holds the latest pushed message; each new one replaces it, and handlePendingMessage reads it
     * without a null check.
     */
    private MyReceiveBean pendingMessage;
    private LoadingView loadingView;
    /**
     * Set by the grab result and read later, when that result dialog is confirmed.
     */
    private boolean orderAccepted;
    private SendOrderHintDialog sendOrderDialog;
    private OrderInfoHintDialog orderInfoDialog;
    private MyReceiveBean hintMessage; // the message orderInfoDialog answers
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private ContentValues contentValues;
    /**
     * An error code of 0 is success, and then position, address and city are copied into the
     * protected fields for subclasses. On error those fields keep their previous values.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                address = amapLocation.getAddress();
                city = amapLocation.getCity();
                if (awaitingFirstFix) {
                    awaitingFirstFix = false;
                    onFirstLocation();
                }
            } else {
                if (awaitingFirstFix) {
                    awaitingFirstFix = false;
                }
            }
        }
    };
    private DriveStore driveStore;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. Registering before initData lets sticky events, such as a subclass's order data, be
        // delivered first.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initExtras(savedInstanceState);
        ActivityTracker.addActivity(this);
        // Exceptions from initData are printed and swallowed, so the activity stays open with
        // whatever was initialised before the failure.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initExtras(Bundle savedInstanceState) {
        // Override me.
    }

    protected abstract void initData() throws Exception;

    protected void onFirstLocation() {
        // Override me.
    }

    protected void onCountdownTick(long millisUntilFinished) {
        // Override me.
    }

    protected void onCountdownFinish() {
        // Override me.
    }

    /**
     * Hiding any current overlay first means at most one LoadingView is tracked, and each
     * hideLoading dismisses the one shown last.
     */
    protected void showLoading(String hint) {
        hideLoading();
        loadingView = new LoadingView(this, hint);
        loadingView.show();
    }

    protected void hideLoading() {
        if (loadingView != null) {
            loadingView.dismissLoading();
            loadingView = null;
        }
    }

    /**
     * photoFile is set before the camera starts, so the subclass's onActivityResult can read the
     * captured image from it. The request code is passed through unchanged.
     */
    protected void takePhoto(int requestCode) {
        String filePath = FileUtils.createImagePath();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = new File(filePath);
        // Before API 24 a file Uri can be handed to the camera. From 24 on, file Uris across apps
        // are rejected, so a FileProvider content Uri for the same file is used instead (a
        // MediaStore row with this path in its _data column is refused from API 29 on).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(captureIntent, requestCode);
        } else {
            // getUriForFile needs a FileProvider declared with the authority packageName +
            // ".fileprovider" whose paths cover the image path, and throws otherwise.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile));
            startActivityForResult(captureIntent, requestCode);
        }
    }

    /**
     * Dispatches on the message's operate value: SHOW opens the hint dialog, ORDER_EVENT goes to
     * the subclass hook and ORDER_PUSH_EVENT loads the order. Any other value is ignored.
     */
    protected void handlePendingMessage() {
        PushInfoBean infoBean = pendingMessage.getInfoBean();
        if (infoBean.getOperate().equals("SHOW")) {
            showOrderHint(pendingMessage);
        } else if (infoBean.getOperate().equals("ORDER_EVENT")) {
            onMessageReceived(pendingMessage);
        } else if (infoBean.getOperate().equals("ORDER_PUSH_EVENT")) {
            handleOrderPush(new HttpOrderBean(pendingMessage.getInfoBean().getOrderNo(), "01"));
        }
    }

    protected void onMessageReceived(MyReceiveBean message) {
        // override me
    }

    //ORDER_PUSH_EVENT
    protected void handleOrderPush(final HttpOrderBean orderBean) {
        new SendOrderPresenter(this, new SendOrderCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(BaseActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSuccess(final SendOrderBean bean) {
                showSendOrderDialog(bean, orderBean.getLineFlag());
            }

            @Override
            public void onFailure(String errMsg) {
                BaseActivity.this.startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String warnMsg) {
            }

            @Override
            public void onErrorDetail(String title, String errMsg) {
            }

            @Override
            public void onRequestEnd() {
                if (pendingMessage != null) {
                    saveAndNotify(pendingMessage);
                }
            }
        }).loadOrder(orderBean.getOrderNo(), orderBean.getLineFlag());
    }

    private void showSendOrderDialog(final SendOrderBean bean, final String lineFlag) {
        // sendOrderDialog is cleared straight after show, so this null check always passes and
        // each call shows a new dialog. Confirming grabs the order number from the loaded data.
        if (sendOrderDialog == null) {
            sendOrderDialog = new SendOrderHintDialog(BaseActivity.this, bean.getData(), lineFlag,
                    new SendOrderHintDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            grabOrder(bean.getData().getOrderNo());
                        }
                    });
            sendOrderDialog.show();
            sendOrderDialog = null;
        }
    }

    /**
     * The result dialog and orderAccepted depend on which callback fires. onSuccess marks the grab
     * accepted and broadcasts a refresh, while onMessage and onErrorDetail mark it rejected and
     * show the server text.
     */
    protected void grabOrder(String orderNo) {
        new GrabOrderPresenter(BaseActivity.this, new ReceivedOrdersCallback() {

            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(BaseActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onRequestStart() {
                BaseActivity.this.showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(ReceivedOrders bean) {
                EventBus.getDefault().post(new RefreshEvent(true));
                orderAccepted = true;
                showResultDialog(R.mipmap.ac, getString(R.string.et),
                        getString(R.string.eu), getString(R.string.dy));
            }

            @Override
            public void onFailure(String errMsg) {
                BaseActivity.this.startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String warnMsg) {
                ToastUtils.showTopToast(BaseActivity.this, warnMsg);
                orderAccepted = false;
                showResultDialog(R.mipmap.a6, getString(R.string.eq),
                        warnMsg, getString(R.string.dy));
            }

            @Override
            public void onErrorDetail(String title, String errMsg) {
                orderAccepted = false;
                showResultDialog(R.mipmap.a6, getString(R.string.eq),
                        errMsg, getString(R.string.dy));
            }

            @Override
            public void onRequestEnd() {
                BaseActivity.this.hideLoading();
            }
        }).grabOrder(orderNo, "001");
    }

    private void showResultDialog(int icon, String title, String msg, String ensure) {
        // Fetched on each call so the confirm handler can clear stored drive records.
        // orderAccepted is read when the button is pressed, not when the dialog is built.
        driveStore = DriveStore.getInstance(getApplicationContext());
        new ConfirmDialog(BaseActivity.this, false, false, icon,
                title, msg, ensure, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Stored drive records are cleared only when the grab succeeded.
                if (orderAccepted) {
                    driveStore.deleteAll();
                }
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }


    protected void showOrderHint(final MyReceiveBean message) {
        // Reuses a dialog that is still visible by replacing its text, so bursts of messages do
        // not stack dialogs; its buttons answer the newest message.
        hintMessage = message;
        if (orderInfoDialog == null || !orderInfoDialog.isShowing()) {
            orderInfoDialog = new OrderInfoHintDialog(BaseActivity.this,
                    message.getMessage(), getString(R.string.dk), getString(R.string.dy), false,
                    new OrderInfoHintDialog.OrderHintListener() {
                        @Override
                        public void onEnsure() {
                            // Both buttons mark the message handled; only ORDER_EVENT messages
                            // also open the order details.
                            saveAndNotify(hintMessage);
                            PushInfoBean infoBean = hintMessage.getInfoBean();
                            if (infoBean.getOperate().equals("ORDER_EVENT")) {
                                openOrderInfo(infoBean);
                            }
                        }

                        @Override
                        public void onCancel() {
                            saveAndNotify(hintMessage);
                        }
                    });
            orderInfoDialog.show();
        } else {
            orderInfoDialog.setHint(message.getMessage());
        }
    }

    protected void openOrderInfo(PushInfoBean infoBean) {
        // Posted sticky before the activity starts, so the order number is still there when the
        // new screen registers with EventBus.
        EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(infoBean.getOrderNo(), 1));
        startActivity(new Intent(BaseActivity.this, OrderInfoActivity.class));
    }

    /**
     * Writing "true" stops getJpushInfo and onResume from handling further messages until the flag
     * reads "false" again. removeStickyEvent drops the sticky event only if it is still this
     * message, so a newer one stays queued.
     */
    protected void saveAndNotify(MyReceiveBean message) {
        SharedPrefs.getInstance().put("orderEvent", "true");
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().removeStickyEvent(message);
    }

    protected void setJpushTags(String tag) {
        Set<String> tags = new HashSet<>();
        // A null or empty tag stops push and sends an empty tag set, clearing the tags. Otherwise
        // push is resumed and the set holds just this tag. Sequence 0 is used for every call.
        if (TextUtils.isEmpty(tag)) {
            stopJpush();
        } else {
            tags.add(tag);
            resumeJpush();
        }
        JPushInterface.setTags(this, 0, tags);
    }

    private void stopJpush() {
        if (!JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.stopPush(getApplicationContext());
        }
    }

    private void resumeJpush() {
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getJpushInfo(MyReceiveBean message) {
        // The subscription is sticky, so a message posted while no activity was registered reaches
        // each activity as it registers. The message is always stored, but handled here only while
        // resumed; otherwise onResume picks it up.
        pendingMessage = message;
        if (resumed && "false".equals(SharedPrefs.getInstance().get("orderEvent", ""))) {
            handlePendingMessage();
        }
    }

    /**
     * The client is created once and reused, but a fresh option object is set on each call.
     * Caching is off and addresses are requested, so the listener can fill address and city from
     * each fix.
     */
    protected void startLocation() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationCacheEnable(false);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(0);
        locationOption.setNeedAddress(true);

        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    protected void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * True only between onResume and onPause. It gates getJpushInfo so messages are not handled
     * while this screen is not in front.
     */
    private boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Handles a message that was stored while this activity was paused or before it was first
        // shown.
        if (resumed && "false".equals(SharedPrefs.getInstance().get("orderEvent", ""))
                && pendingMessage != null) {
            handlePendingMessage();
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        ToastUtils.cancelToast();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Location updates and the loading overlay end when the screen is no longer visible, so a
        // subclass that needs location again must call startLocation again.
        stopLocation();
        hideLoading();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops EventBus from calling into an activity whose views unbind is
        // about to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        countDownTimer.cancel();
        if (contentValues != null) {
            contentValues.clear();
            contentValues = null;
        }
        ActivityTracker.removeActivity(this);
        super.onDestroy();
    }
}
