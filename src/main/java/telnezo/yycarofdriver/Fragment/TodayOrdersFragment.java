/*
 * Lists the driver's orders of one type, today's by default, fetched through
 * OrderListFragmentPresenter into a swipe-to-refresh RecyclerView. A fetch starts when the view is
 * created, on pull-to-refresh, on a RefreshEvent whose isRefresh is true, and from lazyLoad. The
 * viewsReady, loading and loaded flags are shared by lazyLoad and the request callback, and keep
 * lazyLoad from fetching again once a load has succeeded. Successful results post an
 * OrderCountEvent with the count and order type. Tapping an order posts its number as a sticky
 * event and opens a detail activity.
 */
package telnezo.yycarofdriver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Activity.LoginActivity;
import telnezo.yycarofdriver.Activity.OrderAnnualInfoActivity;
import telnezo.yycarofdriver.Activity.OrderInfoActivity;
import telnezo.yycarofdriver.Adapter.DriveReceiveOrderAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.Order;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryDriveOrdersBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.OrderListFragmentPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.QueryDriveOrdersCallback;
import telnezo.yycarofdriver.Event.OrderCountEvent;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MySpaceItemDecoration;
import telnezo.yycarofdriver.ShowView.SwipeRefreshLayoutCompat;
import telnezo.yycarofdriver.Utils.ToastUtils;

public class TodayOrdersFragment extends RepeatNoLoadFragment implements SwipeRefreshLayout.OnRefreshListener, DriveReceiveOrderAdapter.OnOrderClickListener {
    @BindView(R.id.ot)
    RecyclerView todayRecyclerView;
    @BindView(R.id.os)
    SwipeRefreshLayoutCompat refreshLayout;
    private View rootView;
    private Unbinder unbinder;
    private DriveReceiveOrderAdapter adapter;
    /**
     * Set only at the end of initRecyclerView; until then lazyLoad must not touch the list,
     * because the adapter does not exist yet.
     */
    private boolean viewsReady;//记录RecyclerView是否初始化过
    private boolean loading;//记录是否正在加载
    private boolean loaded;//记录是否加载完成
    /**
     * A non-empty result replaces this with the server's list, which is also handed to the
     * adapter, so both refer to the same list.
     */
    private List<Order> orders = new ArrayList<>();
    /**
     * Kept across view recreation along with rootView, so the null check adds the spacing
     * decoration to the reused RecyclerView only once.
     */
    private MySpaceItemDecoration itemDecoration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            rootView = inflater.inflate(R.layout.de, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so RefreshEvent delivery lasts only
        // as long as the view does.
        EventBus.getDefault().register(this);
        // The adapter has to exist before loadOrders starts, because its callbacks call setOrders
        // and setEmptyView on it.
        initRecyclerView();
        loadOrders();
    }

    private void initRecyclerView() {
        refreshLayout.setColorSchemeResources(R.color.a3);
        refreshLayout.setOnRefreshListener(this);

        todayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (itemDecoration == null) {
            itemDecoration =
                    new MySpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            todayRecyclerView.addItemDecoration(itemDecoration);
        }

        // getOrderType is passed so a subclass's adapter is built for that subclass's order type.
        adapter = new DriveReceiveOrderAdapter(getOrderType(), orders, getContext(), this);
        todayRecyclerView.setAdapter(adapter);
        viewsReady = true;
    }

    /**
     * 接收刷新请求
     * @param refreshEvent 刷新请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void RefreshTodayInfo(RefreshEvent refreshEvent){
        // priority 1 places this subscriber ahead of default-priority subscribers for the same
        // event on the main thread.
        if(refreshEvent.isRefresh()){
            loadOrders();
        }
    }

    /**
     * Each call builds a new presenter tied to this fragment's lifecycle; loadOrders does not
     * check loading, only lazyLoad does.
     */
    private void loadOrders() {
        OrderListFragmentPresenter presenter =
                new OrderListFragmentPresenter(this, new QueryDriveOrdersCallback() {

                    @Override
                    public void onNoNetwork() {
                        // The spinner is turned off here, and onRequestStart below turns it back on
                        // and shows the loading dialog.
                        ToastUtils.showTopToast(getContext(), getString(R.string.fu));
                        // refreshLayout is null once the view is unbound, so a callback that
                        // arrives after that skips it.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(String errTitle) {

                    }

                    @Override
                    public void onRequestStart() {
                        // loading becomes true and only onRequestEnd sets it back to false, so
                        // lazyLoad skips loading while this flag stays set.
                        loading = true;//正在刷新
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(true);
                        }
                        // showLoading closes any dialog that is still open before showing the new
                        // one.
                        showLoading(getString(R.string.f8));
                    }

                    @Override
                    public void onSuccess(QueryDriveOrdersBean bean) {
                        // Set for empty results too, so lazyLoad afterwards only puts the empty
                        // footer back instead of fetching.
                        loaded = true;
                        // On an empty result the empty footer replaces the rows; orders shown
                        // before are dropped and their count goes to 0.
                        if (bean.getData().size() <= 0) {
                            setEmptyView(adapter, getContext(), todayRecyclerView);
                            if (orders.size() > 0) {
                                orders.clear();
                                EventBus.getDefault().post(new OrderCountEvent(0, getOrderType()));
                            }
                        } else {
                            // Example: 3 orders for type 1 give the adapter that list and post
                            // OrderCountEvent(3, 1).
                            orders = bean.getData();
                            adapter.setOrders(orders);
                            //发送Event更新订单数量
                            EventBus.getDefault().post(new OrderCountEvent(orders.size(), getOrderType()));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Reacts to a failure reported by the presenter by starting LoginActivity.
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }

                    @Override
                    public void onMessage(String msg) {
                        ToastUtils.showTopToast(getContext(), msg);
                    }

                    @Override
                    public void onErrorDetail(String title, String msg) {
                        ToastUtils.showTopToast(getContext(), msg);
                    }

                    @Override
                    public void onRequestEnd() {
                        // Clearing loading lets lazyLoad fetch again if no load has succeeded yet.
                        loading = false;
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        hideLoading();
                    }
                });
        // The type requested from the server is the same one given to the adapter and posted in
        // OrderCountEvent.
        presenter.loadOrderList(getOrderType());

    }

    /**
     * 订单列表类型：1 今日，2 预约，3 历史；子类改写它
     */
    protected int getOrderType() {
        // Subclasses return their own type, and that value drives the request, the adapter and the
        // count event.
        return 1;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // 懒加载，只加载一次
        if (userVisible && viewsReady && !loading && !loaded) {
            loadOrders();
        } else if (viewsReady && !loading && loaded) {
            if (orders.size() <= 0) {
                setEmptyView(adapter, getContext(), todayRecyclerView);
            }
        }
    }

    @Override
    public void onRefresh() {
        loadOrders();
    }

    @Override
    public void onOrderClick(Order order) {
        // Posted as sticky so the activity started next can still read the order number after it
        // subscribes. The second argument is 1.
        EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(order.getOrderNo(), 1));
        // A server code of "002" opens OrderAnnualInfoActivity; every other code opens
        // OrderInfoActivity.
        if (order.getServerCode().equals("002")) {
            startActivity(new Intent(getContext(), OrderAnnualInfoActivity.class));
        } else {
            startActivity(new Intent(getContext(), OrderInfoActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, so later callbacks rely on the refreshLayout
        // null checks above.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
