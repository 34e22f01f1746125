/*
 * Shows a screen with only a back arrow and a title, and passes incoming push messages on after
 * showing an order hint. initData fills in the title bar, and onMessageReceived calls
 * showOrderHint before letting the base class handle the same message. The lifecycle overrides
 * report create, resume, start and stop events to the tracing classes.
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

import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.R;

/**
 * 系统消息
 */
@NBSInstrumented
public class SystemMessageActivity extends BaseActivity implements TraceFieldInterface {

    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title_img_center)
    TextView titleImgCenter;
    @BindView(R.id.title_img_right)
    ImageView titleImgRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initData() {
        initTitle();
    }

    private void initTitle(){
        titleImgLeft.setImageResource(R.mipmap.nav_back);
        titleImgCenter.setText(getString(R.string.system_message));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * Has the public (View) signature an android:onClick handler needs, and closes the screen.
     */
    public void TitleLeft(View view) {
        finish();
    }


    @Override
    protected void onMessageReceived(MyReceiveBean messageBean) {

        // The hint is shown before super runs, so it appears no matter what the base class then
        // does with the message.
        showOrderHint(messageBean);

        super.onMessageReceived(messageBean);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts after super.onCreate returns, while the other overrides report before
        // calling super.
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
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
