/*
 * Shows the app's about screen: it sets up the shared title bar, shows the version with its
 * prefix, and opens web pages by posting a sticky OpenUrlEvent and then starting WebViewActivity.
 * initData reads the @BindView fields, so the views must already be bound when it runs. The
 * lifecycle overrides only report to the NBS tracing agent around the superclass calls.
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

import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.Event.OpenUrlEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.AppVersion;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class AboutAppActivity extends BaseActivity implements TraceFieldInterface{

    @BindView(R.id.jb)
    ImageView cancle;
    @BindView(R.id.nk)
    TextView title;
    @BindView(R.id.nl)
    ImageView confirm;
    @BindView(R.id.cn)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.a1;
    }

    @Override
    protected void initData()throws Exception {
        //view总管家
        initTitle();
        initVersionLongClick();
    }

    private void initVersionLongClick(){
        version.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 长按版本号显示接口地址
                ToastUtils.showToast(AboutAppActivity.this, "http://production.driveapp.example:8802//api/v1/");
                // Returning true consumes the long press, so the version view does not also get an
                // ordinary click.
                return true;
            }
        });
    }

    private void initTitle(){
        cancle.setImageResource(R.mipmap.ar);
        title.setText(getString(R.string.cp));
        confirm.setVisibility(View.GONE);
        version.setText(AppVersion.getVersionNameWithPrefix());
    }

    /**
     * Closes this screen; it takes a View so that it matches a click-handler signature.
     */
    public void TitleLeft(View view) {
        finish();
    }

    public void OfficialWebsite(View view) {
        // A sticky post keeps the event on the bus, so a subscriber that registers later, such as
        // the screen started next, can still receive the URL.
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.driveapp.example"));
        startActivity(new Intent(this,WebViewActivity.class));
    }

    public void CompanyProfile(View view) {
        // Uses the same sticky-event pattern as OfficialWebsite, for a different page.
        EventBus.getDefault().postSticky(new OpenUrlEvent("http://www.driveapp.example/news/Introduction.html"));
        startActivity(new Intent(this,WebViewActivity.class));
    }

    @Override
    protected void onMessageReceived(MyReceiveBean myReceiveBean) {
        // Shows the order hint for an incoming message before the base class handles it.
        showOrderHint(myReceiveBean);
        super.onMessageReceived(myReceiveBean);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts after super.onCreate, while the post-create, post-resume, start and stop
        // hooks below report to the agent before calling super.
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
