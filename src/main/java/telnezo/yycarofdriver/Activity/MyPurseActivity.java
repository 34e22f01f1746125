/*
 * Shows the driver's wallet balances and bound payout account, and links to the withdrawal order
 * lists, a rules page and account editing. Loading runs as a fixed chain: loadWallet starts the
 * spinner and the loading dialog, and its onRequestEnd calls loadAccount. That request's
 * onRequestEnd stops both and calls refreshViews, which draws from the two fields the callbacks
 * filled. The chain starts from initData, from pull-to-refresh, or from a RefreshEvent whose flag
 * is set.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WithDrawOrderInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.WalletPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.AccountPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.WalletInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AccountCallback;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;
import telnezo.yycarofdriver.Utils.WithdrawStatus;

@NBSInstrumented
public class MyPurseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TraceFieldInterface {

    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nl)
    ImageView titleImgRight;

    @BindView(R.id.e9)
    SwipeRefreshLayoutCompat refreshLayout;
    @BindView(R.id.ea)
    TextView purseMoney;
    @BindView(R.id.eb)
    TextView purse_status;
    @BindView(R.id.ed)
    TextView total_money;
    @BindView(R.id.ee)
    TextView Cash_withdrawale_money;
    @BindView(R.id.ef)
    TextView withdraw_money;
    @BindView(R.id.eg)
    TextView account_hint;
    @BindView(R.id.ei)
    TextView account;
    @BindView(R.id.ej)
    RelativeLayout withdrawLayout;
    @BindView(R.id.ek)
    TextView withdrawConfirm;
    @BindView(R.id.el)
    TextView withdrawHint;

    /**
     * Latest wallet result. Only a successful response replaces it, so a failed reload leaves the
     * earlier values on screen. refreshViews and openWithdrawOrders do nothing while it is null.
     */
    private WalletInfo walletInfo;
    /**
     * Latest payout account. It is replaced only on success and is read only when the wallet
     * reports that an account is bound.
     */
    private AccountBean accountInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.ac;
    }

    @Override
    protected void initData() throws Exception {
        initTitleBar();
        initRefreshLayout();
        loadWallet();
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.fi));
        titleImgRight.setVisibility(View.GONE);
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.a3);
        refreshLayout.setOnRefreshListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IsRefreshData(RefreshEvent refreshEvent) {
        // Reloads only when the event's flag is true, but removes the sticky event in every case
        // so it is not delivered again.
        if (refreshEvent.isRefresh()) {
            loadWallet();
        }
        EventBus.getDefault().removeStickyEvent(refreshEvent);
    }

    /**
     * The account request is started from this request's onRequestEnd, not from onSuccess, so it
     * does not depend on the wallet request succeeding.
     */
    private void loadWallet() {
        WalletPresenter walletPresenter = new WalletPresenter(this, new WalletInfoCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(MyPurseActivity.this, getString(R.string.fu));
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(WalletInfo info) {
                walletInfo = info;
            }

            @Override
            public void onRequestStart() {
                refreshLayout.setRefreshing(true);
                // The spinner and the loading dialog started here are cleared in the account
                // request's onRequestEnd.
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onFailure(String message) {
                startActivity(new Intent(MyPurseActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(MyPurseActivity.this, message);
            }

            @Override
            public void onErrorDetail(String text, String message) {
                ToastUtils.showTopToast(MyPurseActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                loadAccount();
            }

        });
        walletPresenter.loadWallet();
    }

    private void loadAccount() {
        AccountPresenter accountPresenter = new AccountPresenter(this, new AccountCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(MyPurseActivity.this, getString(R.string.fu));
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onSuccess(AccountBean accountBean) {
                accountInfo = accountBean;
            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onFailure(String message) {
                startActivity(new Intent(MyPurseActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(MyPurseActivity.this, message);
            }

            @Override
            public void onErrorDetail(String text, String message) {
                ToastUtils.showTopToast(MyPurseActivity.this, message);
            }

            @Override
            public void onRequestEnd() {
                // Ends the chain: stops the spinner, hides the dialog, then redraws from whatever
                // walletInfo and accountInfo now hold.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                hideLoading();
                refreshViews();
            }

        });
        accountPresenter.loadAccount();
    }

    /**
     * Writes the amounts as String.valueOf text and works out the bound state with
     * WithdrawStatus.isFlagSet on getIsBind. That state is also stored in SharedPrefs under the
     * key IsEdit.
     */
    private void refreshViews() {
        if (walletInfo != null) {
            purseMoney.setText(String.valueOf(walletInfo.getUndrawnMoney()));
            total_money.setText(String.valueOf(walletInfo.getTotalMoney()));
            // This view takes getFreezeMoney, and withdraw_money below takes getExtractMoney.
            Cash_withdrawale_money.setText(String.valueOf(walletInfo.getFreezeMoney()));
            withdraw_money.setText(String.valueOf(walletInfo.getExtractMoney()));
            boolean isBound = WithdrawStatus.isFlagSet(walletInfo.getIsBind());
            if (isBound) {
                purse_status.setSelected(true);
                purse_status.setText(getString(R.string.h4));
                account_hint.setText(getString(R.string.a2));
                SharedPrefs.getInstance().put("IsEdit", true);
                if (accountInfo != null) {
                    // Only the type codes AliPay and WeChat change the hint prefix. Any other code
                    // keeps the R.string.a2 text set above, and the account text is still shown.
                    String typeCode = accountInfo.getTypeCode();
                    if (typeCode.equals("AliPay")) {
                        account_hint.setText(getString(R.string.ij) + ": ");
                    } else if (typeCode.equals("WeChat")) {
                        account_hint.setText(getString(R.string.ie) + ": ");
                    }
                    account.setText(accountInfo.getAccount());
                }
            } else {
                purse_status.setSelected(false);
                purse_status.setText(getString(R.string.h5));
                account_hint.setText(getString(R.string.a2) + ": " + getString(R.string.fs));
                SharedPrefs.getInstance().put("IsEdit", false);
            }
            // Withdrawal is enabled only when the undrawn balance is positive and an account is
            // bound. For example, undrawn 100 with isBound true enables it, while undrawn 0 or an
            // unbound account disables it and shows R.string.x.
            if (walletInfo.getUndrawnMoney() > 0 && isBound) {
                withdrawConfirm.setEnabled(true);
                withdrawConfirm.setText(getString(R.string.a5));
            } else {
                withdrawConfirm.setEnabled(false);
                withdrawConfirm.setText(getString(R.string.x));
            }
        }
    }

    public void TitleLeft(View view) {
        finish();
    }

    public void WithDrawAccount(View view) {
        startActivity(new Intent(this, EditAccountActivity.class));
    }

    /**
     * The page address is sent as a sticky OpenUrlEvent posted before WebViewActivity starts, so
     * the bus already holds it when that screen opens.
     */
    public void CashWithdrawalRules(View view) {
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.driverapp.example/news/cash_withdrawal_rules.html"));
        startActivity(new Intent(MyPurseActivity.this, WebViewActivity.class));
    }

    /**
     * The four list buttons differ only in the type code they pass to openWithdrawOrders: 0, 00,
     * 01 and 02.
     */
    public void TotalRevenue(View view) {
        openWithdrawOrders("0");
    }

    public void WithDrawConfirm(View view) {
        openWithdrawOrders("00");
    }

    public void CashWithdrawale(View view) {
        openWithdrawOrders("01");
    }


    public void Withdraw(View view) {
        openWithdrawOrders("02");
    }


    /**
     * Does nothing until a wallet load has succeeded. Otherwise it posts the type code and the
     * current walletInfo together as one sticky bean, then opens WithDrawOrderListActivity.
     */
    private void openWithdrawOrders(String type){
        if(walletInfo != null) {
            WithDrawOrderInfoBean withDrawOrderInfoBean = new WithDrawOrderInfoBean(type, walletInfo);
            EventBus.getDefault().postSticky(withDrawOrderInfoBean);
            startActivity(new Intent(MyPurseActivity.this, WithDrawOrderListActivity.class));
        }
    }

    /**
     * Pull-to-refresh reruns the full wallet-then-account chain.
     */
    @Override
    public void onRefresh() {
        loadWallet();
    }

    @Override
    protected void onDestroy() {
        // Clears both cached results before the superclass teardown.
        if (walletInfo != null) {
            walletInfo = null;
        }
        if (accountInfo != null) {
            accountInfo = null;
        }
        super.onDestroy();
    }

/** Instrumentation code, don't modify */

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Starts a trace named after this class once the superclass onCreate has returned.
		NBSTraceEngine.startTracing(this.getClass().getName());
	}

	@Override
	/**  Instrumentation code, don't modify  **/
	public void onPostCreate(Bundle bundle) {
		com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
		super.onPostCreate(bundle);
	}

	@Override
	/**  Instrumentation code, don't modify  **/
	public void onPostResume() {
		com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
		com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this
				.getClass().getName());
		/**Instrumentation code, don't modify*/
		super.onStart();
	}

	@Override
	public void onStop() {
		// Reports the stop to the application state monitor before the superclass handles onStop.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
