/*
 * Shows a paged list of orders around a location and lets the driver sort them by time or
 * distance, filter them through a popup, hide single orders, and grab one. initData runs
 * setupViews and then loadOrders. loadOrders sends the location, search radius, time window, sort
 * code and page number to OrderAndAnnualPresenter. Its success callback passes the page to
 * appendOrders, which merges it into orders, strips the hidden order numbers and hands the list to
 * the adapter, or shows an empty footer when the list is empty. pageIndex, hasMore, hasOrders and
 * excludedOrderNos are shared across these calls, and resetPaging must run before any reload that
 * should start again from page 1. Grabbing goes through GrabOrderPresenter to a result dialog,
 * which can open a detail screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Adapter.ReceiverOrderAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnual;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnualBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.OrderAndAnnualPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.GrabOrderPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.OrderAndAnnualCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ReceivedOrdersCallback;
import telnezo.yycarofdriver.Event.LocationEvent;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyRecyclerView;
import telnezo.yycarofdriver.RecyclerViewUtils.MySpaceItemDecoration;
import telnezo.yycarofdriver.Session.DriveStore;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.ShowView.FilterPopupWindow;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class GetOrderActivity extends CheckPermissionsActivity implements SwipeRefreshLayout.OnRefreshListener, PopupWindow.OnDismissListener, ReceiverOrderAdapter.OrderActionListener, FilterPopupWindow.FilterSelectListener,TraceFieldInterface {
    /**
     * The view fields are not private because GetOrderActivity_ViewBinding assigns them directly
     * by id.
     */
    @BindView(R.id.dz)
    MyRecyclerView orderListView;
    @BindView(R.id.dy)
    SwipeRefreshLayoutCompat RefreshLayout; //可以下拉刷新的组合
    @BindView(R.id.jc)
    TextView LocationTitle;  //选择的位置信息
    @BindView(R.id.dv)
    TextView timeChoose;  //按时间选择排序
    @BindView(R.id.dw)
    TextView disChoose; //按距离选择排序
    @BindView(R.id.dx)
    TextView filter;  //选择筛选器
    private ReceiverOrderAdapter adapter;
    /**
     * The filter fields stay null until the filter popup is confirmed, and they are passed to the
     * request as they are.
     */
    private String filterStartTime;
    private String filterVehicleType;
    private String currentOrderNo;
    /**
     * Set only when a page comes back with exactly 10 items, and cleared at the start of every
     * request.
     */
    private boolean hasMore; //是否还有更多故障单
    /**
     * Blocks scroll paging while the list is empty or shows the empty view.
     */
    private boolean hasOrders;
    private List<OrderAndAnnual> orders; //OrderAndAnnual数据模型
    private MySpaceItemDecoration itemDecoration; //RecyclerView item修饰
    private LinearLayoutManager layoutManager; //线性布局
    /**
     * Set by the grab callbacks before the result dialog is built; the dialog reads it both at
     * construction and at confirm time.
     */
    private boolean orderReceived;
    private DriveStore driveStore;
    private LatLonPoint location; //位置信息
    /**
     * Order numbers are re-applied after every page load so that a later page cannot bring a
     * hidden order back. The list is emptied by resetPaging.
     */
    private List<String> excludedOrderNos; //不包含的故障单号数组
    /**
     * Replaced by the popup's mileagePosition value and also handed back to the popup so it opens
     * with the current choice.
     */
    private int searchRadius = 20000;
    private String filterEndTime;
    /**
     * Page numbers start at 1; page 1 replaces the list, and higher pages append to it.
     */
    private int pageIndex = 1; //页面索引
    private Handler pageHandler = new Handler(); //延迟加载下一页
    /**
     * "004" sorts by distance and "002" by time, as set by DisChoose and TimeChoose.
     */
    private String sortType;

    @Override
    protected int getLayoutId() {
        return R.layout.a9; //获取布局
    }

    @Override
    protected void initData() throws Exception {
        // setupViews must run first because it creates orders, excludedOrderNos and the adapter,
        // and the load callbacks use all three.
        setupViews(); //初始化view
        loadOrders(); //加载故障单
    }

    /**
     * 初始化view
     */
    private void setupViews() {
        driveStore = DriveStore.getInstance(this);
        orders = new ArrayList<>();
        excludedOrderNos = new ArrayList<>();
        // The default sort matches the distance tab being shown as selected.
        sortType = "004"; //按距离排序
        disChoose.setSelected(true);//距离排序tools是选中
        orderListView.getParent().requestDisallowInterceptTouchEvent(true);//去除冲突
        RefreshLayout.setColorSchemeResources(R.color.a3);
        RefreshLayout.setOnRefreshListener(this);//设置下拉刷新

        layoutManager = new LinearLayoutManager(this);
        orderListView.setLayoutManager(layoutManager);//使用线性布局

        // The null check stops a second decoration from being added if setupViews runs again,
        // which would double the spacing.
        if (itemDecoration == null) {
            itemDecoration = new MySpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.ch));//每个盒模型之间的间隔
            orderListView.addItemDecoration(itemDecoration);
        }
        orderListView.setItemAnimator(new DefaultItemAnimator());//执行默认的动画
        adapter = new ReceiverOrderAdapter(this, this);
        orderListView.setAdapter(adapter);

        orderListView.addOnScrollListener(new RecyclerView.OnScrollListener() {//滑动到底部时加载更多
            // Updated in onScrolled and read when scrolling stops.
            private int lastVisible = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With no orders, the footer holds the empty view, so reaching the bottom must not
                // request more.
                if (!hasOrders || adapter == null) return;
                // A next page is requested only when scrolling has stopped with the last adapter
                // item in view, so the footer row counts as that last item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisible + 1 == adapter.getItemCount()) {
                    // Example: with 11 adapter items, a load starts only when lastVisible is 10
                    // and scrolling is idle.
                    if (hasMore) {
                        adapter.updateHintText(true, getString(R.string.f9));
                        // The one-second delay lets the loading hint show before pageIndex moves
                        // on. A repeated idle event at the bottom replaces the pending load, so
                        // only one increment is queued.
                        pageHandler.removeCallbacksAndMessages(null);
                        pageHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pageIndex++;
                                loadOrders();
                            }
                        }, 1000L);
                    } else {
                        // No more pages, so the footer shows the end text instead of starting a
                        // load.
                        adapter.updateHintText(false, getString(R.string.f7));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisible = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 定位接收的信息
     * @param locationEvent 定位的消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveLocation(LocationEvent locationEvent) {
        LocationTitle.setText(locationEvent.getLocationName());
        location = locationEvent.getLatLonPoint();
    }

    /**
     * 加载故障单
     */
    private void loadOrders() {
        // A new presenter and callback are built for each load, so each request reports to its own
        // callback.
        OrderAndAnnualPresenter presenter = new OrderAndAnnualPresenter(this, new OrderAndAnnualCallback() {
            @Override//失败
            public void onNoNetwork() {
                ToastUtils.showTopToast(GetOrderActivity.this, getString(R.string.fu));
                if (RefreshLayout != null) RefreshLayout.setRefreshing(false);
            }

            // Errors reported here produce no UI change.
            @Override//失败
            public void onError(String s) {
            }

            @Override//开始请求
            public void onRequestStart() {
                // A pending next page leaves hasMore true, so the pull spinner shows only for
                // first loads and refreshes. Clearing hasMore afterwards means a failed request
                // stops further paging until a later request succeeds.
                if (!hasMore && RefreshLayout != null) RefreshLayout.setRefreshing(true);
                hasMore = false;
            }

            @Override//数据刷新，加载数据
            public void onSuccess(OrderAndAnnualBean orderAndAnnualBean) {
                // A full page of 10 means more may follow. Example: 10 items set hasMore, while 7
                // items show the end text. If the last page holds exactly 10, one more request
                // returns 0 items and then shows the end text.
                if (orderAndAnnualBean.getData().size() == 10) {
                    hasMore = true;
                    adapter.updateHintText(false, getString(R.string.hx));
                } else {
                    hasMore = false;
                    adapter.updateHintText(false, getString(R.string.f7));
                }
                appendOrders(orderAndAnnualBean);
            }

            @Override//Login
            public void onFailure(String detail) {
                // This path opens the login screen instead of showing a toast.
                startActivity(new Intent(GetOrderActivity.this, LoginActivity.class));
            }

            @Override//提示信息
            public void onMessage(String detail) {
                ToastUtils.showTopToast(GetOrderActivity.this, detail);
            }

            @Override//发生异常信息，展示
            public void onErrorDetail(String errorCode, String errorMessage) {
                ToastUtils.showTopToast(GetOrderActivity.this, errorCode + errorMessage);
            }

            @Override
            public void onRequestEnd() {//请求结束，停止刷新
                if (RefreshLayout != null) RefreshLayout.setRefreshing(false);
            }
        });
        // location stays null until the sticky LocationEvent arrives; until then the parent
        // class's latitude and longitude are used. After the fallback is set, only a later
        // LocationEvent replaces it.
        if (location == null) {  //定位信息为空
            location = new LatLonPoint(latitude, longitude);//使用父类的经纬度
        }
        presenter.requestOrderAndAnnual(location.getLatitude(), location.getLongitude(), searchRadius, filterStartTime, filterEndTime, sortType, pageIndex);
    }

    /**
     * 处理返回的信息
     * @param orderAndAnnualBean
     */
    private void appendOrders(OrderAndAnnualBean orderAndAnnualBean) {
        // Only page 1 clears the list, so changes of sort or filter must reset pageIndex first or
        // the new results are appended to the old ones.
        if (pageIndex == 1) {
            orders.clear();//清除订单
        }
        orders.addAll(orderAndAnnualBean.getData());//添加订单数据请求
        // Each excluded number scans the whole merged list and removes every order that matches,
        // including duplicates.
        if (excludedOrderNos != null && excludedOrderNos.size() > 0) { //对被排除的订单号进行处理
            for (String orderNo : excludedOrderNos) {
                Iterator<OrderAndAnnual> iterator = orders.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getOrderNo().equals(orderNo)) {
                        iterator.remove();
                    }
                }
            }
        }
        // When nothing is left, the adapter's footer becomes the empty view and hasOrders turns
        // off scroll paging.
        if (orders.size() > 0) {
            hasOrders = true;
            adapter.setOrders(orders);
        } else {
            hasOrders = false;
            bindEmptyView(adapter, this, orderListView);
        }
    }

    /**
     * 关闭当前页面
     * @param view 当前控件
     */
    public void OrdersCancle(View view) {
        // Public with one View parameter, the signature that android:onClick handlers need.
        finish();//finish当前的Activity
    }

    /**
     * 返回修改位置信息
     * @param view 当前控件
     */
    public void OrderChangeLoca(View view) {
        // Only closes this screen, the same as OrdersCancle.
        finish();
    }

    /**
     * 选择时间
     * @param view 当前控件
     */
    public void TimeChoose(View view) {
        // Paging is reset before the sort code changes, so the reload asks for page 1 and replaces
        // the list.
        resetPaging();
        selectTabs(timeChoose, disChoose, filter); //改变tool的状态以及排序的类型
        sortType = "002";
        loadOrders();
    }

    /**
     * 选择距离
     * @param view 当前控件
     */
    public void DisChoose(View view) {
        resetPaging();  //重置排序
        selectTabs(disChoose, timeChoose, filter);  //改变tool的状态
        sortType = "004"; //按距离排序
        loadOrders();
    }

    /**
     * 对工具进行筛选
     * @param view
     */
    public void FilterChoose(View view) {
        // Unlike the sort tabs, opening the filter does not reload. The reload happens only in
        // onFilterConfirmed.
        selectTabs(filter, timeChoose, disChoose);
        showFilterPopup();  //显示筛选工具
    }

    /**
     * 将当前tool设为选中状态，另两个设为未选中
     * @param selectedTab 选择的工具---设为被选中的状态
     * @param firstOtherTab 未被选择的工具---设为未被选中的状态
     * @param secondOtherTab 未被选择的工具---设为未被选中的状态
     */
    private void selectTabs(TextView selectedTab, TextView firstOtherTab, TextView secondOtherTab) {
        selectedTab.setSelected(true);
        firstOtherTab.setSelected(false);
        secondOtherTab.setSelected(false);
    }

    /**
     * 根据传进来的图片对filter进行设置
     * @param drawable 图片
     */
    private void setFilterIcon(int drawable) {
        Drawable dra;
        // The two-argument getDrawable with a theme exists only from API 21, so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dra = getResources().getDrawable(drawable, null);
        } else {
            dra = getResources().getDrawable(drawable);
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to
        // the intrinsic minimum size first.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        filter.setCompoundDrawables(null, null, dra, null);
    }

    /**
     * 显示工具筛选
     */
    private void showFilterPopup() {
        FilterPopupWindow popupWindow = new FilterPopupWindow(this, filterVehicleType, filterStartTime, searchRadius, this);
        popupWindow.showAt(filter, 1);
        // The filter icon changes while the popup is open, and onDismiss restores it.
        setFilterIcon(R.mipmap.c7);//设类图片
        popupWindow.setOnDismissListener(this); //监听当前
    }

    @Override
    public void onDismiss() {
        setFilterIcon(R.mipmap.c6);
    }

    @Override//FilterSelectListener的方法
    public void onFilterConfirmed(int mileagePosition, String timeStart, String timeEnd, String vehicleCode) {
        // The popup's mileage value is stored unchanged as the radius sent with the next request.
        searchRadius = mileagePosition;  //搜索范围
        filterStartTime = timeStart;  //开始的时间
        // The vehicle code is not sent with the order request; it is only handed back to the next
        // filter popup.
        filterVehicleType = vehicleCode; //车的类型
        filterEndTime = timeEnd; //结束的时间
        resetPaging();
        loadOrders();
    }

    //重置排序
    private void resetPaging() {
        // Removing the pending page load stops a queued pageIndex++ from firing after the reset.
        // Otherwise page 2 would be appended to a list that page 1 has just replaced.
        pageHandler.removeCallbacksAndMessages(null); //取消等待中的下一页
        pageIndex = 1;
        // Hidden orders show again after any sort change, filter change or refresh.
        excludedOrderNos.clear();
    }

    @Override//下拉刷新
    public void onRefresh() {
        resetPaging();
        loadOrders();
    }

    @Override//OrderActionListener的方法，详见ReceiverOrderAdapter
    public void onNoShow(OrderAndAnnual order) {
        // The number is recorded before removal so that pages loaded later filter the same order
        // out.
        excludedOrderNos.add(order.getOrderNo());
        orders.remove(order);
        adapter.setOrders(orders);
        updateEmptyState();
    }

    //更新为空状态
    private void updateEmptyState() {
        // Only the change to empty is handled; a non-empty list was already pushed to the adapter
        // by the caller.
        if (orders.size() <= 0) {
            hasOrders = false;
            bindEmptyView(adapter, this, orderListView);
        }
    }

    @Override
    public void onEnsure(final OrderAndAnnual order) {
        // order is final because the callbacks read its number and server code after the request
        // returns.
        new GrabOrderPresenter(this, new ReceivedOrdersCallback() {
            @Override
            public void onNoNetwork() {//失败
                ToastUtils.showTopToast(GetOrderActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String s) {
            }

            @Override//开始请求，显示加载提示框
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override//接单成功
            public void onSuccess(ReceivedOrders receivedOrders) {
                // orderReceived and currentOrderNo are set before showResultDialog because the
                // dialog and its confirm action read them.
                EventBus.getDefault().post(new RefreshEvent(true));
                orderReceived = true;
                currentOrderNo = order.getOrderNo();
                removeOrder(order);
                showResultDialog(order.getServerCode(), R.mipmap.ac, getString(R.string.et), getString(R.string.eu), getString(R.string.a9));
            }

            @Override
            public void onFailure(String detail) {
                startActivity(new Intent(GetOrderActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String detail) {
                ToastUtils.showTopToast(GetOrderActivity.this, detail);
                // A message or error detail counts as a failed grab: the dialog opens with the
                // failure icon and confirming only closes it.
                orderReceived = false;
                showResultDialog(order.getServerCode(), R.mipmap.a6, getString(R.string.eq), detail, getString(R.string.a9));
            }

            @Override
            public void onErrorDetail(String errorCode, String errorMessage) {
                orderReceived = false;
                showResultDialog(order.getServerCode(), R.mipmap.a6, getString(R.string.eq), errorMessage, getString(R.string.a9));
            }

            @Override
            public void onRequestEnd() {
                hideLoading(); //隐藏加载提示框
            }
        }).grabOrder(order.getOrderNo(), order.getServerCode()); //抢单验证
    }

    /**
     * Removes the grabbed order from the local list without adding it to excludedOrderNos.
     */
    private void removeOrder(OrderAndAnnual order) {
        orders.remove(order);
        adapter.setOrders(orders);
        updateEmptyState();
    }

    //接单展示结果
    private void showResultDialog(final String serverCode, int drawable, String title, String text, String okText) {
        // orderReceived is passed in at construction, while onConfirm reads the field again when
        // it is pressed.
        new ConfirmDialog(this, false, orderReceived, drawable,
                title, text, okText, new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onConfirm() {
                if (!orderReceived) return; //抢单失败只关闭对话框
                // The drive store is wiped before the detail screen opens. The
                // order-number event is posted sticky, so the next screen can read it after it
                // starts.
                driveStore.deleteAll();
                EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(currentOrderNo, 2));//发送OrderInfoOrderNoEvent事件
                // Only codes "001" and "002" open a detail screen; any other code just closes the
                // dialog after the drive store is cleared.
                if (serverCode.equals("001")) {
                    startActivity(new Intent(GetOrderActivity.this, OrderInfoActivity.class));
                } else if (serverCode.equals("002")) {
                    startActivity(new Intent(GetOrderActivity.this, OrderAnnualInfoActivity.class));
                }
            }

            @Override
            public void onCancel() {
                // Closing without confirming still wipes the drive store, but only when the order was
                // actually received.
                if (orderReceived) driveStore.deleteAll();
            }
        }).show();//展示对话框
    }

    @Override
    protected void onMessageReceived(MyReceiveBean myReceiveBean) {
        // The order hint is shown before the parent class handles the message.
        showOrderHint(myReceiveBean);
        super.onMessageReceived(myReceiveBean);
    }

    protected void bindEmptyView(ReceiverOrderAdapter orderAdapter, Context context, RecyclerView recyclerView) {
        // Inflated with attachToRoot false so that the RecyclerView supplies the layout params
        // while the adapter, not the view, owns the row.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.cz, recyclerView, false);//加载空布局
        orderAdapter.setFooterView(emptyView);//空故障单View設置
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracing calls come after super in onCreate but before super in the other lifecycle
        // hooks.
        NBSTraceEngine.startTracing(this.getClass().getName());//自动埋点
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());//自动埋点
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());//自动埋点
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());//自动埋点
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());//自动埋点
        super.onStop();
    }
}
