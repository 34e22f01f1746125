/*
 * Shows the withdrawal account and the undrawn balance, both taken from sticky EventBus events: an
 * AccountBean and a WalletInfo. Each subscriber stores its object and removes the sticky copy.
 * initViews then fills the account line and the amount from whatever has arrived, and skips a view
 * whose source object is null.
 */
package telnezo.yycarofdriver.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AccountBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;
import telnezo.yycarofdriver.R;

public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.db)
    TextView account;
    @BindView(R.id.fl)
    TextView withdrawMoney;
    @BindView(R.id.fk)
    LinearLayout layout;

    private AccountBean accountBean;
    private WalletInfo walletInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.an;
    }

    @Override
    protected void initData() throws Exception {
        initTitleBar();

        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAccountInfo(AccountBean accountBean) {
        // Stored for initViews; removing the sticky copy stops it from reaching later subscribers.
        this.accountBean = accountBean;
        EventBus.getDefault().removeStickyEvent(accountBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        EventBus.getDefault().removeStickyEvent(walletInfo);
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);

        titleImgCenter.setText(getString(R.string.i9));

        titleImgRight.setVisibility(View.GONE);
    }

    private void initViews() {
        if (accountBean != null) {
            // The account prefix string depends on typeCode; an unrecognised code leaves the
            // account text as the layout set it.
            if ("AliPay".equals(accountBean.getTypeCode())) {
                account.setText(getString(R.string.ij) + ": " + accountBean.getAccount());
            } else if ("YOUR_WECHAT_APP_ID".equals(accountBean.getTypeCode())) {
                account.setText(getString(R.string.ie) + ": " + accountBean.getAccount());
            }
        }
        if (walletInfo != null) {
            // Shows the undrawn amount as String.valueOf gives it, with no currency formatting.
            withdrawMoney.setText(String.valueOf(walletInfo.getUndrawnMoney()));
        }
    }

    public void TitleLeft(View view) {
        finish();
    }

    public void TitleRight(View view) {

    }

    public void ConfirmWithDraw(View view) {

    }
}
