/*
 * Shows IncomeInfo records as a pull-to-refresh vertical list with sticky month headers, and shows
 * an empty-state view when nothing comes back. initData sets up the title, the empty view and the
 * list, then loads through an IncomePresenter. Its callback shows the spinner and loading dialog
 * at the start, flattens the grouped result into the incomes field on success, and hides both
 * indicators at the end. The header decoration reads incomes by row position, so incomes has to
 * match the adapter's rows. The lifecycle overrides report create, resume, start and stop events
 * to the tracing classes.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.Adapter.FreezeAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.IncomePresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.IncomeInfoListCallback;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyStickyDecoration;
import telnezo.yycarofdriver.RecyclerViewUtils.listener.GroupListener;
import telnezo.yycarofdriver.RecyclerViewUtils.listener.OnGroupClickListener;
import telnezo.yycarofdriver.Utils.TimeFormatUtils;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class FreezeInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,TraceFieldInterface {

    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title_img_center)
    TextView titleImgCenter;
    @BindView(R.id.title_img_right)
    ImageView titleImgRight;

    /**
     * Only the parent passed to the inflater for header views; it is not used otherwise.
     */
    @BindView(R.id.freeze_layout)
    LinearLayout layout;
    @BindView(R.id.freeze_recyclerView)
    RecyclerView freezeView;
    @BindView(R.id.freeze_swipe)
    SwipeRefreshLayout refreshLayout;

    /**
     * foot_layout, defaultHint and defaultGoOrder make up the empty-state view that onSuccess
     * shows or hides.
     */
    @BindView(R.id.foot_layout)
    RelativeLayout foot_layout;
    @BindView(R.id.default_hint)
    TextView defaultHint;
    @BindView(R.id.default_go_order)
    TextView defaultGoOrder;

    private FreezeAdapter adapter;

    /**
     * Shared by the load callback, which refills it, and by the header listener and group click
     * listener, which index it by adapter position.
     */
    private List<IncomeInfo> incomes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freeze_info;
    }

    @Override
    protected void initData() {
        initTitle();

        initEmptyView();

        // Must run before loadData, because the load callbacks use incomes, adapter and
        // refreshLayout.
        initRecyclerView();

        loadData();

    }

    /**
     * 初始化title
     */
    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.nav_back);
        titleImgCenter.setText(getString(R.string.margin));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * 初始化默认视图
     */
    private void initEmptyView() {
        defaultGoOrder.setVisibility(View.GONE);
        defaultHint.setText(getString(R.string.no_recording));
    }

    /**
     * 初始化控件
     */
    private void initRecyclerView() {
        // Created before the decoration, because its listener methods read this field.
        incomes = new ArrayList<>();
        MyStickyDecoration decoration = MyStickyDecoration.Builder.init(new GroupListener() {
            @Override
            public String getGroupName(int position) {
                // Records in the same month share a name and so a header; positions past the end
                // get null.
                return incomes.size() > position? String.valueOf(TimeFormatUtils.formatMonth(incomes.get(position).getCreateTime())): null;
            }

            @Override
            public View getGroupView(int position) {
                View view = null;
                // Without this check, a position ahead of incomes would throw instead of giving no
                // header view.
                if (incomes.size() > position){
                    // The header always shows the formatted month; this screen has no special case
                    // for the current month.
                    view = LayoutInflater.from(FreezeInfoActivity.this).inflate(R.layout.purse_heard_hint,layout,false);
                    ((TextView)view.findViewById(R.id.month_hint)).setText(TimeFormatUtils.formatMonth(incomes.get(position).getCreateTime()));
                }
                return view;
            }
        },getResources().getDimensionPixelSize(R.dimen.x10)).setSticky(true).setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public void onClick(int position) {

                // Shows the tapped group's month as a toast. The position is used to index incomes
                // directly.
                ToastUtils.showToast(FreezeInfoActivity.this,String.valueOf(TimeFormatUtils.formatMonth(incomes.get(position).getCreateTime())));

            }
        }).build();
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        freezeView.setLayoutManager(layoutManager);
        freezeView.addItemDecoration(decoration);
        // The adapter starts with its own empty list; incomes is passed in through setItems after
        // the first successful load.
        adapter = new FreezeAdapter(this,new ArrayList<IncomeInfo>());
        freezeView.setAdapter(adapter);
    }

    /**
     * 获取数据
     */
    private void loadData() {
        // A new presenter is built on every load, and the request starts with loadIncome.
        new IncomePresenter(this, new IncomeInfoListCallback() {
            @Override
            public void onNoNetwork() {
                // The spinner is cleared here, since onRequestEnd may not follow a no-network
                // result.
                ToastUtils.showToast(FreezeInfoActivity.this, getString(R.string.no_network));
                if (refreshLayout != null){
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String retCode) {

            }

            @Override
            public void onRequestStart() {
                // Spinner and loading dialog start together and are both cleared in onRequestEnd.
                refreshLayout.setRefreshing(true);
                FreezeInfoActivity.this.showLoading(getString(R.string.loading));
            }

            @Override
            public void onSuccess(List<List<IncomeInfo>> list) {
                // A null or empty outer list counts as no data; the empty view is shown and the
                // old rows stay in place.
                if (null != list && list.size() > 0){
                    // Clearing before the copy stops a refresh from doubling the list; [[a], [b,
                    // c]] becomes [a, b, c].
                    incomes.clear();
                    for (List<IncomeInfo> in : list){
                        for (IncomeInfo info : in){
                            incomes.add(info);
                        }
                    }
                    adapter.setItems(incomes);
                    foot_layout.setVisibility(View.GONE);
                }else {
                    foot_layout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String retCode) {

                // A failed request opens the login screen and leaves this activity on the back
                // stack.
                startActivity(new Intent(FreezeInfoActivity.this,LoginActivity.class));

            }

            @Override
            public void onMessage(String retCode) {

                // The retCode string is shown as the message text.
                ToastUtils.showToast(FreezeInfoActivity.this,retCode);

            }

            @Override
            public void onErrorDetail(String retCode, String msg) {

                // Only msg is shown to the user.
                ToastUtils.showToast(FreezeInfoActivity.this,msg);

            }

            @Override
            public void onRequestEnd() {

                // refreshLayout is used here without the null check onNoNetwork has.
                if (refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }

                // Closes the dialog opened in onRequestStart.
                hideLoading();

            }

        }).loadIncome("1");
    }

    /**
     * Has the public (View) signature an android:onClick handler needs; it closes the screen.
     */
    public void TitleLeft(View view) {
        finish();
    }

    public void TitleRight(View view) {

    }

    @Override
    public void onRefresh() {
        // A swipe reruns the full load from the start.
        loadData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Tracing starts only after super.onCreate has returned.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The other lifecycle overrides report their event before calling super.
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
