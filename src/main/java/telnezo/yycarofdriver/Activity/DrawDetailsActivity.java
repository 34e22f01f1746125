/*
 * Shows ApplyNowInfo records in a pull-to-refresh vertical list with sticky month headers, and
 * opens a detail screen when a record is tapped. initData sets up the title bar, the empty-state
 * hint and the list, then calls loadData. loadData builds a DrawDetailsPresenter whose callback
 * follows the request: onRequestStart turns on the spinner and loading dialog, onSuccess flattens
 * the grouped result into the items field and gives it to the adapter, and onRequestEnd turns both
 * indicators off. The header decoration reads items by row position, so items must hold exactly
 * the rows the adapter shows. The lifecycle overrides report create, resume, start and stop events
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

import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.Adapter.DeatilsAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.presenter.impl.DrawDetailsPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DrawDetailsCallback;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyStickyDecoration;
import telnezo.yycarofdriver.RecyclerViewUtils.listener.GroupListener;
import telnezo.yycarofdriver.RecyclerViewUtils.listener.OnGroupClickListener;
import telnezo.yycarofdriver.Utils.TimeFormatUtils;
import telnezo.yycarofdriver.Utils.ToastUtils;
import telnezo.yycarofdriver.Utils.WithdrawStatus;

@NBSInstrumented
public class DrawDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, DeatilsAdapter.OnApplyNowClickListener, TraceFieldInterface {

    @BindView(R.id.title_img_left)
    ImageView titleImgLeft;
    @BindView(R.id.title_img_center)
    TextView titleImgCenter;
    @BindView(R.id.title_img_right)
    ImageView titleImgRight;

    /**
     * defaultHint, defaultGoOrder and footLayout form the empty-state view; onSuccess shows
     * footLayout when a load returns nothing and hides it when rows arrive.
     */
    @BindView(R.id.default_hint)
    TextView defaultHint;
    @BindView(R.id.default_go_order)
    TextView defaultGoOrder;
    @BindView(R.id.foot_layout)
    RelativeLayout footLayout;

    /**
     * Used only as the parent passed to the inflater for month header views, so the headers get
     * layout params for this container.
     */
    @BindView(R.id.details_layout)
    LinearLayout layout;
    @BindView(R.id.details_RecyclerView)
    RecyclerView details_view;
    @BindView(R.id.details_swipe)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created once in initRecyclerView with its own empty list; every later content change goes
     * through replaceItems.
     */
    private DeatilsAdapter adapter;

    /**
     * Shared by onSuccess, which refills it, and by the header listener, which reads it by adapter
     * position. It must be created before any load result or header request arrives.
     */
    private List<ApplyNowInfo> items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_details;
    }

    @Override
    protected void initData() {
        // initRecyclerView must run before loadData, because the load callbacks use items, adapter
        // and refreshLayout, which are set up there.
        initTitle();

        initEmptyView();

        initRecyclerView();

        loadData();

    }

    /**
     * 初始化控件
     */
    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.nav_back);
        titleImgCenter.setText(getString(R.string.Draw_details));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * 初始化默认视图
     */
    private void initEmptyView() {
        // The empty-state view only shows a text hint here, so its second action view stays
        // hidden.
        defaultGoOrder.setVisibility(View.GONE);
        defaultHint.setText(getString(R.string.no_recording));
    }


    /**
     * 初始化控件
     */
    private void initRecyclerView() {
        // Created before the decoration is built, because both listener methods read this list and
        // would throw on a null field.
        items = new ArrayList<>();
        MyStickyDecoration decoration = MyStickyDecoration.Builder.init(new GroupListener() {
            @Override
            public String getGroupName(int position) {
                // Rows whose createTime formats to the same month get the same name; for example,
                // two records from one month share a single header. Positions past the end of
                // items get null.
                return items.size() > position? String.valueOf(TimeFormatUtils.formatMonth(items.get(position).getCreateTime())): null;
            }

            @Override
            public View getGroupView(int position) {
                View view = null;
                // The size check guards against positions the decoration asks for before items has
                // caught up with the adapter; in that case null is returned.
                if (items.size() > position){
                    // attachToRoot is false: layout only supplies layout params, and the header
                    // view is not added to the screen hierarchy.
                    view = LayoutInflater.from(DrawDetailsActivity.this).inflate(R.layout.purse_heard_hint,layout,false);
                    // same year and month as now: show "this month" instead of the date
                    if (TimeFormatUtils.getYear(System.currentTimeMillis()) == TimeFormatUtils.getYear(items.get(position).getCreateTime()) && TimeFormatUtils.getMonth(System.currentTimeMillis()) == TimeFormatUtils.getMonth(items.get(position).getCreateTime())){
                        ((TextView) view.findViewById(R.id.month_hint)).setText(getString(R.string.this_month));
                    }else {
                        ((TextView) view.findViewById(R.id.month_hint)).setText(TimeFormatUtils.formatMonth(items.get(position).getCreateTime()));
                    }
                }
                return view;
            }
        },getResources().getDimensionPixelSize(R.dimen.x10)).setSticky(true).setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public void onClick(int position) {

            }
        }).build();
        // The swipe gesture calls onRefresh on this activity, which reruns the whole load.
        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        details_view.setLayoutManager(layoutManager);
        details_view.addItemDecoration(decoration);
        // The adapter gets a fresh empty list and this activity as its context and click listener;
        // items is not handed over until the first successful load.
        adapter = new DeatilsAdapter(new ArrayList<ApplyNowInfo>(),this,this);
        details_view.setAdapter(adapter);
    }

    /**
     * 获取数据
     */
    private void loadData(){
        // A new presenter is created for every load, including each swipe refresh, and
        // getDrawDetails starts the request.
        new DrawDetailsPresenter(this, new DrawDetailsCallback() {
            @Override
            public void onNoNetwork() {
                // The spinner is stopped here because onRequestEnd may not follow a no-network
                // result.
                ToastUtils.showToast(DrawDetailsActivity.this, getString(R.string.no_network));
                if (refreshLayout != null){
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String retCode) {

            }

            @Override
            public void onRequestStart() {
                // The swipe spinner and a loading dialog are shown together; onRequestEnd clears
                // both.
                refreshLayout.setRefreshing(true);
                DrawDetailsActivity.this.showLoading(getString(R.string.loading));
            }

            @Override
            public void onSuccess(List<List<ApplyNowInfo>> list) {
                // A null or empty outer list counts as no data. Inner lists are not checked, so a
                // result of one empty inner list leaves items empty but still hides the empty
                // view.
                if (null != list && list.size() > 0){
                    // Clearing first keeps a refresh from appending a second copy of every record.
                    items.clear();
                    // Flattens in order: a result of [[a, b], [c]] becomes items [a, b, c], so the
                    // group layout is kept only through row order.
                    for (List<ApplyNowInfo> infos : list){
                        for (ApplyNowInfo info : infos){
                            items.add(info);
                        }
                    }
                    adapter.replaceItems(items);
                    footLayout.setVisibility(View.GONE);
                }else {
                    // Only the empty view is shown; items and the adapter keep whatever an earlier
                    // load put in them.
                    footLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String retCode) {

                // A failed request sends the user to the login screen. This activity stays on the
                // back stack.
                startActivity(new Intent(DrawDetailsActivity.this,LoginActivity.class));

            }

            @Override
            public void onMessage(String retCode) {

                // The retCode string itself is the text shown to the user.
                ToastUtils.showToast(DrawDetailsActivity.this,retCode);

            }

            @Override
            public void onErrorDetail(String retCode, String msg) {

                // Only msg is shown; retCode is not used.
                ToastUtils.showToast(DrawDetailsActivity.this,msg);

            }

            @Override
            public void onRequestEnd() {

                // Unlike onNoNetwork, there is no null check on refreshLayout here.
                if (refreshLayout.isRefreshing()){
                    refreshLayout.setRefreshing(false);
                }
                // Pairs with showLoading in onRequestStart.
                hideLoading();

            }
        }).getDrawDetails();
    }

    /**
     * 返回
     * @param view
     */
    public void TitleLeft(View view) {
        // Has the public (View) signature that an android:onClick handler needs, and just closes
        // the screen.
        finish();
    }

    /**
     * The record is posted as the sticky DrawInfo the detail screen reads before it starts, as
     * WithDrawOrderListActivity posts it.
     */
    @Override
    public void onApplyNowClick(ApplyNowInfo info) {
        // The processed flag is derived from the status with WithdrawStatus.isProcessed, so the
        // detail screen receives it already computed. A sticky post stays stored for later
        // subscribers, which is why it can be sent before the activity starts.
        EventBus.getDefault().postSticky(new DrawInfo(info.getAmount(), info.getStatus(), info.getPactTime(), info.getPlateNo(), info.getOrderNo(), WithdrawStatus.isProcessed(info.getStatus())));
        startActivity(new Intent(this,DrawDInfoActivity.class));
    }

    @Override
    public void onRefresh() {
        // Reloads everything from the start; there is no paging or partial update.
        loadData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing is started only after super.onCreate returns.
        super.onCreate(bundle);
        // Tracing starts after super.onCreate, which runs initData and the first load.
        NBSTraceEngine.startTracing(getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each of the remaining lifecycle overrides reports its event to the tracing classes
        // before calling super.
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
