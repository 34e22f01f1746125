/*
 * Lets the driver enter a payout account number, shows the stored real name beside it, and sends
 * the number with the current account type to the server. initData sets up the title bar and adds
 * a text watcher that enables the confirm view only while the field holds text. Choosing a type
 * opens a popup that calls back into onAccountSelected, which overwrites the accountType field the
 * submit handler reads. A successful submit posts a RefreshEvent on the default EventBus and
 * closes the screen, while the lifecycle overrides only add tracing hooks around the base class
 * calls.
 */
package telnezo.yycarofdriver.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DriverBaseDataCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.EditAccountPresenter;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ChooseAccountTypePopupView;
import telnezo.yycarofdriver.ShowView.EnsureHintDialog;
import telnezo.yycarofdriver.Utils.KeyboardUtils;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * Screen for entering a payout account number with the account type the popup reports.
 */
@NBSInstrumented
public class EditAccountActivity extends BaseActivity implements ChooseAccountTypePopupView.OnAccountSelectListener, TraceFieldInterface {
    /**
     * These package-private fields are assigned by EditAccountActivity_ViewBinding from the
     * matching ids and are set to null again by its unbind.
     */
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.de)
    LinearLayout accountLayout;
    @BindView(R.id.dg)
    TextView accountName;
    @BindView(R.id.dh)
    EditText editAccountNumber;
    @BindView(R.id.di)
    TextView editAccountConfirm;
    /**
     * Sent with every request; "AliPay" until onAccountSelected sets the type chosen in the popup.
     */
    private String accountType = "AliPay";

    @Override
    protected int getLayoutId() {
        return R.layout.a7;
    }

    /**
     * The title is set up first and then the field wiring; both steps touch bound views, so the
     * bindings must already be in place.
     */
    @Override
    protected void initData() throws Exception {
        initTitle();
        initView();
    }

    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.a2));
        // GONE hides the right title image and also frees its space in the layout.
        titleImgRight.setVisibility(View.GONE);
    }

    private void initView() {
        editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm view is enabled only while at least one character is present, so
                // clearing the field disables it again, and whitespace alone still counts; the
                // watcher reacts only to edits, so the enabled state before the first edit comes
                // from the layout.
                if (s.length() > 0) {
                    editAccountConfirm.setEnabled(true);
                } else {
                    editAccountConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows the name stored under "realName", or an empty string when none was saved; the cast
        // assumes a String was stored under that key.
        accountName.setText((String) SharedPrefs.getInstance().get("realName", ""));
    }

    public void TitleLeft(View view) {
        finish();
    }

    public void DriverNameTips(View view) {
        new EnsureHintDialog(this,getString(R.string.cr),getString(R.string.aj)).show();
    }

    /**
     * Each tap builds a new presenter with its own callback and submits the raw, untrimmed field
     * text together with whatever accountType holds at that moment.
     */
    public void EditAccountConfirm(View view) {
        EditAccountPresenter driverInfoPresenter = new EditAccountPresenter(this, new DriverBaseDataCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(EditAccountActivity.this, getString(R.string.fu));
            }

            @Override
            public void onSuccess(DriverBaseData data) {
                // The refresh event is posted before finish, so screens that listen for it can
                // reload once this one closes.
                EventBus.getDefault().post(new RefreshEvent(true));
                finish();
            }

            @Override
            public void onErrorDetail(String code, String message) {
                ToastUtils.showTopToast(EditAccountActivity.this, message);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showTopToast(EditAccountActivity.this, msg);
            }

            @Override
            public void onError(String code) {

            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(EditAccountActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                // Loading is hidden here but shown again in onRequestStart, so the indicator's
                // final state depends on the order the presenter calls these.
                hideLoading();
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }
        });
        driverInfoPresenter.editAccount(editAccountNumber.getText().toString(), accountType);
    }

    public void ChooseAccountType(View view) {
        // The soft keyboard is hidden before the popup is shown under accountLayout, so the
        // keyboard does not cover it.
        KeyboardUtils.hideKeyboard(view);
        // This activity is passed as the listener, so the popup's selection arrives in
        // onAccountSelected.
        ChooseAccountTypePopupView typePopup = new ChooseAccountTypePopupView(this, getString(R.string.dy), getString(R.string.ee), getString(R.string.ij), getString(R.string.ig), 1, this);
        typePopup.toggleAt(accountLayout);
    }

    @Override
    public void onAccountSelected(String account) {
        // Only the stored type changes here; nothing on screen is updated, and the new value takes
        // effect at the next submit.
        accountType = account;
    }

    /**
     * Tracing starts only after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Unlike onCreate, the tracing hooks here and in the methods below fire before the base
        // call.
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
