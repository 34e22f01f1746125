/*
 * Shows the result of a finished withdrawal, with the amount, a formatted end time and the
 * receiving account, all read from a sticky WithDrawSuccessEvent. initData only sets the title.
 * The subscriber stores the event, fills the views at once and then removes the sticky copy, so
 * the views must already be bound when the event is delivered. Both the title's back control and
 * the screen's button just finish the activity.
 */
package telnezo.yycarofdriver.Activity;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Event.WithDrawSuccessEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

@NBSInstrumented
public class WithDrawSuccessActivity extends BaseActivity implements TraceFieldInterface {

    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.fp)
    TextView successAccount;
    @BindView(R.id.fq)
    TextView successMoney;
    @BindView(R.id.fr)
    TextView successEndTime;

    /**
     * Null until the sticky subscriber runs; showSuccessInfo reads it without a check.
     */
    private WithDrawSuccessEvent drawEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.ap;
    }

    @Override
    protected void initData() throws Exception {
        initTitle();
    }

    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.y));
        titleImgRight.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getApplyNowInfo(WithDrawSuccessEvent drawEvent) {
        this.drawEvent = drawEvent;
        // The views are filled from the stored field before the sticky copy is removed.
        showSuccessInfo();
        EventBus.getDefault().removeStickyEvent(drawEvent);
    }

    private void showSuccessInfo() {
        successMoney.setText(drawEvent.getMoney());
        // getEndTime is parsed with Long.valueOf, so it must hold a decimal integer string;
        // anything else throws NumberFormatException before formatDate runs.
        successEndTime.setText(DateUtils.formatDate(Long.valueOf(drawEvent.getEndTime())));

        // The pay type picks the account label. Comparing with the literal first keeps a null pay
        // type from throwing, and an unmatched type leaves the account text unchanged.
        if ("AliPay".equals(drawEvent.getPayType())) {
            successAccount.setText(getString(R.string.cx)+": "+drawEvent.getAccount());
        } else if ("YOUR_WECHAT_APP_ID".equals(drawEvent.getPayType())) {
            successAccount.setText(getString(R.string.cw)+": "+drawEvent.getAccount());
        }
    }

    public void TitleLeft(View view) {
        finish();
    }

    /**
     * Takes a View like TitleLeft does, and it also only closes the screen.
     */
    public void WithDrawSuccess(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The trace hooks report the class name before each base call, except onCreate, which
        // reports after it.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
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
