/*
 * Drives SMS-code login for a driver. The phone and code watchers set phoneValid and codeValid,
 * and updateLoginButton enables login only when both are true. SendAuthCode requests a code and
 * starts the countdown, and the tick and finish hooks lock and unlock the send button through
 * countingDown. LoginToMain stores the returned tokens, uid, phone and name in SharedPrefs, wipes
 * driveStore and calls fetchVersionInfo; that method's onRequestEnd opens MainActivity and
 * finishes this screen. initData also clears a logged-out state when SharedPrefs holds an "expire"
 * flag.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetTokenBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.VersionInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.SendCodeTask;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.DriverLoginPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.VersionPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SendCodeCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.LoginCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.VersionInfoCallback;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Session.DriveStore;
import telnezo.yycarofdriver.Utils.ActivityTracker;
import telnezo.yycarofdriver.Utils.AppVersion;
import telnezo.yycarofdriver.Utils.KeyboardUtils;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 登陆页面
 * 登录步骤:
 * 1.获取短信验证码
 * 2.输入验证码登录，获取token等用户信息
 * 3.登录成功后，请求版本信息并进入主页面
 */
@NBSInstrumented
public class LoginActivity extends BaseActivity implements TraceFieldInterface {

    /**
     * True while countdown ticks are arriving. The phone watcher reads it so that typing a valid
     * number mid-countdown does not re-enable the send button.
     */
    private boolean countingDown;
    /**
     * Assigned in showVersionAndStore. deleteAll is called on it after each successful login.
     */
    private DriveStore driveStore;
    /**
     * phoneValid is true only for exactly 11 characters and codeValid only for exactly 4;
     * updateLoginButton needs both.
     */
    private boolean phoneValid;
    private boolean codeValid;

    @BindView(R.id.e0)
    EditText phone;
    @BindView(R.id.e2)
    EditText code_edit;
    @BindView(R.id.e4)
    TextView sendCode;
    @BindView(R.id.e5)
    TextView login;
    @BindView(R.id.nh)
    TextView publicCancle;
    @BindView(R.id.ni)
    TextView publicTitle;
    @BindView(R.id.nj)
    TextView publicEnsure;
    @BindView(R.id.e6)
    TextView version;

    @BindView(R.id.e1)
    ImageView img_clean;
    @BindView(R.id.e3)
    ImageView auth_clean;

    /**
     * 获取布局内容
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.a_;
    }

    /**
     * 默认方法
     * 初始化数据
     *
     * @throws Exception 抛出异常
     */
    @Override
    protected void initData() throws Exception {
        //标题栏初始化
        initTitleBar();
        //显示版本号，获取本地存储
        showVersionAndStore();
        bindInputWatchers();
        resumeJpush();
    }

    /**
     * 显示版本号并获取本地存储
     */
    private void showVersionAndStore() {
        version.setText(AppVersion.getVersionNameWithPrefix());
        driveStore = DriveStore.getInstance(getApplicationContext());
    }

    /**
     * 根据过期标记清除登录状态并提示
     */
    private void resumeJpush(){
        // The flag is read as a String with a default of "", so a missing key takes neither branch
        // and no logout work runs.
        String isExpire = ((String) SharedPrefs.getInstance().get("expire", ""));
        // "true" and "false" do the same work: they clear the push tags, the "status" entry and
        // the flag itself, then close every other tracked activity. Only the toast text differs.
        if ("true".equals(isExpire)) {
            //极光标签设置
            setJpushTags("");
            ContentSpStore.putValue("status", "");
            // Resetting "expire" to "" makes the message show once; a later launch of this screen
            // skips both branches.
            SharedPrefs.getInstance().put("expire", "");
            Toast.makeText(this, getString(R.string.al), Toast.LENGTH_SHORT).show();
            // Keeps only this activity alive, so back cannot return to a screen from the ended
            // session.
            ActivityTracker.finishAllExcept(getLocalClassName());
        } else if ("false".equals(isExpire)) {
            setJpushTags("");
            ContentSpStore.putValue("status", "");
            SharedPrefs.getInstance().put("expire", "");
            Toast.makeText(this, getString(R.string.hn), Toast.LENGTH_SHORT).show();
            ActivityTracker.finishAllExcept(getLocalClassName());
        }

        //存储极光通知判断
        SharedPrefs.getInstance().put("notification", "true");
    }

    /**
     * 标题栏初始化
     */
    private void initTitleBar() {
        // Only the title is shown; the bar's cancel and confirm buttons are hidden on this screen.
        publicCancle.setVisibility(View.GONE);
        publicTitle.setText(getString(R.string.d8));
        publicEnsure.setVisibility(View.GONE);
    }

    private void bindInputWatchers() {
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly 11 characters counts as valid. With 10 characters typed, send is
                // disabled but the clear icon stays visible because the length is over 0; deleting
                // down to 0 hides the icon.
                if (charSequence.length() == 11) {
                    phoneValid = true;
                    // During a countdown send stays disabled even for a valid number, and
                    // onCountdownFinish turns it back on.
                    if (!countingDown) {
                        sendCode.setEnabled(true);
                    }
                    img_clean.setVisibility(View.VISIBLE);
                } else {
                    phoneValid = false;
                    // Any length other than 11 disables send at once, countdown or not.
                    sendCode.setEnabled(false);
                    if (charSequence.length() > 0){
                        img_clean.setVisibility(View.VISIBLE);
                    }else {
                        img_clean.setVisibility(View.INVISIBLE);
                    }
                }
                // Runs on every change so the login button follows both flags immediately.
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        code_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only exactly 4 characters is valid, so a fifth digit makes codeValid false again
                // and disables login.
                if (charSequence.length() == 4) {
                    auth_clean.setVisibility(View.VISIBLE);
                    codeValid = true;
                } else {
                    codeValid = false;
                    if (charSequence.length() > 0){
                        auth_clean.setVisibility(View.VISIBLE);
                    }else {
                        auth_clean.setVisibility(View.INVISIBLE);
                    }
                }
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 网络请求-----------1.获取短信验证码
     *
     * @param v view
     */
    public void SendAuthCode(View v) {
        // The shared preference store is reset on every tap of the send button, before the request
        // is built.
        SharedPrefs.getInstance().reset();

        new SendCodeTask(new SendCodeCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(LoginActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showTopToast(LoginActivity.this, StatusMessages.getTypeText(msg));
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.hh));
            }

            @Override
            public void onSuccess(DriverBaseData info) {
                ToastUtils.showCustomToast(LoginActivity.this, getString(R.string.hi));
                // Focus moves to the code field only if the phone field holds it, so a user
                // already typing the code is not interrupted.
                if (phone.isFocused()) {
                    phone.clearFocus();
                    code_edit.requestFocus();
                }
                // countDownTimer is inherited; while it runs, onCountdownTick below keeps the send
                // button disabled and shows the remaining seconds.
                countDownTimer.start();
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(LoginActivity.this, getString(R.string.hj));
            }

            @Override
            public void onErrorDetail(String msg, String message) {
                ToastUtils.showTopToast(LoginActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
                // The keyboard opens on the code field only after the loading indicator is hidden.
                KeyboardUtils.toggleKeyboard(code_edit, "open");
            }
        }).sendCode(phone.getText().toString());
    }

    /**
     * 网络请求-----------2.登录
     *
     * @param v view
     */
    public void LoginToMain(View v) {
        new DriverLoginPresenter(new LoginCallback() {
            /**
             * 请求开始的方法
             */
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(LoginActivity.this, getString(R.string.fu));
            }

            /**
             * 请求的错误异常
             */
            @Override
            public void onError(String msg) {
                // Login errors are mapped with getStatusText, while the code request above uses
                // getTypeText.
                ToastUtils.showTopToast(LoginActivity.this, StatusMessages.getStatusText(msg));
            }

            /**
             * 请求完成
             */
            @Override
            public void onRequestStart() {
                KeyboardUtils.hideKeyboard(code_edit);
                showLoading(getString(R.string.fd));
            }

            /**
             * 请求成功的方法
             *
             * @param info 成功后返回的javabean
             */
            @Override
            public void onSuccess(GetTokenBean info) {
                // Credentials are stored only when the body is present, but fetchVersionInfo runs
                // either way.
                if (info != null) {
                    //极光标签设置
                    setJpushTags(info.getUid());
                    //司机token放入sp中
                    SharedPrefs.getInstance().put("token", info.getAccess_token());
                    //司机RefreshToken放入sp中
                    SharedPrefs.getInstance().put("refreshToken", info.getRefresh_token());
                    //司机uid放入sp中
                    SharedPrefs.getInstance().put(" driverUid", info.getUid());
                    //存储手机到sp中
                    SharedPrefs.getInstance().put("phone", phone.getText().toString());
                    //真实姓名
                    SharedPrefs.getInstance().put("realName", info.getRealName());
                    //每次登录都清空本地存储的数据
                    driveStore.deleteAll();
                }
                // The version request is the only route from login to MainActivity.
                fetchVersionInfo();
            }

            /**
             * 请求成功后---------但是业务逻辑不成功
             *
             * @param message 提示message
             */
            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(LoginActivity.this, message);
            }

            @Override
            public void onErrorDetail(String msg, String message) {
                ToastUtils.showTopToast(LoginActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }
        }).login(phone.getText().toString(), code_edit.getText().toString(), "2000");
    }

    /**
     * 网络请求-----------3.获取版本信息
     */
    private void fetchVersionInfo() {
        new VersionPresenter(this, new VersionInfoCallback() {
            /**
             * 请求开始的方法
             */
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(LoginActivity.this, getString(R.string.fu));
            }

            /**
             * 请求的错误异常
             */
            @Override
            public void onError(String msg) {
            }

            /**
             * 请求完成
             */
            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            /**
             * 请求成功的方法
             *
             * @param info 成功后返回的javabean
             */
            @Override
            public void onSuccess(VersionInfo info) {
                // These entries are read later: MainActivity.checkVersion compares the stored
                // "version" with the installed version name.
                SharedPrefs.getInstance().put("IsMust", info.getIsMust());
                SharedPrefs.getInstance().put("updateUrl", info.getUpdateUrl());
                SharedPrefs.getInstance().put("updateDes", info.getUpdateDescribe());
                SharedPrefs.getInstance().put("version", info.getVersionNo());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showTopToast(LoginActivity.this, message);
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(LoginActivity.this, message);
            }

            @Override
            public void onErrorDetail(String msg, String message) {
                ToastUtils.showTopToast(LoginActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                // Navigation is in onRequestEnd, not onSuccess, so opening MainActivity does not
                // depend on the version data being saved. finish takes the login screen off the
                // back stack.
                hideLoading();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        }).checkVersion();
    }

    /**
     * 查看司机服务协议
     *
     * @param v view
     */
    public void DriverRule(View v) {
        // The URL is posted as a sticky event so that WebViewActivity, started on the next line,
        // can still receive it after it registers.
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.carservice.example/news/driveragreement.html"));
        startActivity(new Intent(this, WebViewActivity.class));
    }

    @Override
    protected void onCountdownFinish() {
        super.onCountdownFinish();
        // The isFinishing guard stops a timer that outlives a closing activity from updating its
        // views.
        if (!isFinishing()) {
            countingDown = false;
            sendCode.setText(getString(R.string.hb));
            sendCode.setEnabled(true);
        }
    }

    @Override
    protected void onCountdownTick(long millisUntilFinished) {
        super.onCountdownTick(millisUntilFinished);
        if (!isFinishing()) {
            countingDown = true;
            sendCode.setEnabled(false);
            // Integer division drops the fraction: with 59,500 ms left the label ends in "(59)",
            // and with 900 ms left it shows "(0)".
            sendCode.setText(getString(R.string.cw) + "(" + millisUntilFinished / 1000 + ")");
        }
    }

    /**
     * 点击清空电话输入
     *
     * @param v view
     */
    public void PhoneClean(View v) {
        // Setting "" fires the phone watcher, which clears phoneValid, disables send and login,
        // and hides the clear icon.
        phone.setText("");
    }

    /**
     * 点击清空验证码输入
     *
     * @param v view
     */
    public void AuthcodeClean(View v) {
        // Fires the code watcher, which clears codeValid, disables login and hides auth_clean.
        code_edit.setText("");
    }

    private void updateLoginButton() {
        if (phoneValid && codeValid) {
            login.setEnabled(true);
        } else {
            login.setEnabled(false);
        }
    }
    /**
     * 页面暂停时隐藏键盘
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The view fields are nulled by the binding's unbind, so the null check covers a pause
        // after the bindings are cleared.
        if (code_edit != null && KeyboardUtils.isKeyboardActive(code_edit))
            KeyboardUtils.hideKeyboard(code_edit);
    }

    //页面性能统计
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate. The post-create, post-resume, start and stop hooks
        // below report to the monitor before calling super.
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
