/*
 * Lists withdrawal orders for one type code taken from a sticky EventBus bean, lets the driver
 * open one order's detail, and, for type "00", lets the driver submit all listed order numbers at
 * once. initData sets the title and adapter from that bean, then loadOrderList fetches the orders
 * through ApplyListPresenter and hands them to the adapter. Pull-to-refresh and a failed-submit
 * dialog both reuse loadOrderList. Tapping a row posts a sticky DrawInfo before starting
 * DrawDInfoActivity, and the confirm button sends the order numbers cached by the last "00" load
 * through ApplyNowPresenter. The lifecycle overrides only report to the trace engine and the state
 * monitor around the base calls.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Adapter.WithDrawOrderListAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WithDrawOrderInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ApplyListPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ApplyNowPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ApplyNowInfoCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ApplyNowInfoListCallback;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyRecyclerView;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.Utils.ToastUtils;
import telnezo.yycarofdriver.Utils.WithdrawStatus;

@NBSInstrumented
public class WithDrawOrderListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, WithDrawOrderListAdapter.OnOrderSelectedListener, TraceFieldInterface {

    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.fm)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fn)
    MyRecyclerView recyclerView;
    @BindView(R.id.fo)
    TextView withdrawOrderListConfirm;

    /**
     * Set only by the sticky event subscriber. initData reads it without a null check, so the bean
     * must be posted before this screen is created.
     */
    private WithDrawOrderInfoBean withDrawOrderInfo;
    /**
     * Created once in initList; each successful load refills it through replaceData.
     */
    private WithDrawOrderListAdapter orderAdapter;
    /**
     * Empty starting data handed to the adapter; later results go through the adapter's
     * replaceData, not through this field.
     */
    private List<ApplyNowInfo> orderList = new ArrayList<>();
    /**
     * Order numbers from the latest successful load of type "00", in list order; stays null until
     * such a load, and other types never set it.
     */
    private String[] orderNos;

    @Override
    protected int getLayoutId() {
        return R.layout.ao;
    }

    @Override
    protected void initData() throws Exception {
        // Order matters: initList builds the adapter that the load's onSuccess writes into, so it
        // has to run before loadOrderList.
        initTitle();
        initList();
        loadOrderList();
    }

    /**
     * Each call builds a new presenter and callback for the bean's type. onRequestStart and
     * onRequestEnd pair the refresh spinner with the loading view, onFailure opens LoginActivity,
     * and message or detail errors show errorMsg as a top toast.
     */
    private void loadOrderList() {
        new ApplyListPresenter(this, new ApplyNowInfoListCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(WithDrawOrderListActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onRequestStart() {
                // The null check covers a request that starts or ends after unbind has set the
                // bound views to null.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(List<ApplyNowInfo> list) {
                // Only type "00" caches order numbers for the confirm button; for example, a list
                // of three orders gives a three-element array of their order numbers, and an empty
                // list gives an empty but non-null array.
                if (withDrawOrderInfo.getType().equals("00")) {
                    orderNos = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        orderNos[i] = list.get(i).getOrderNo();
                    }
                }

                // The data is replaced, not appended, so a refresh shows only the latest result.
                orderAdapter.replaceData(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                startActivity(new Intent(WithDrawOrderListActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String errorMsg) {
                ToastUtils.showTopToast(WithDrawOrderListActivity.this, errorMsg);
            }

            @Override
            public void onErrorDetail(String toast, String errorMsg) {
                ToastUtils.showTopToast(WithDrawOrderListActivity.this, errorMsg);
            }

            @Override
            public void onRequestEnd() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                hideLoading();
            }
        }).loadApplyList(withDrawOrderInfo.getType());

    }

    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgRight.setVisibility(View.GONE);
    }

    private void initList() {
        withdrawOrderListConfirm.setVisibility(View.GONE);
        // The type picks the title, and a type matching none of the four codes keeps the layout's
        // own title. The confirm button starts hidden and is shown only for type "00" when the
        // undrawn money is above zero, so an amount of 0 keeps it hidden.
        if (withDrawOrderInfo.getType().equals("0")) {
            titleImgCenter.setText(getString(R.string.bs));
        } else if (withDrawOrderInfo.getType().equals("00")) {
            titleImgCenter.setText(getString(R.string.a5));
            if (withDrawOrderInfo.getInfo().getUndrawnMoney() > 0) {
                withdrawOrderListConfirm.setVisibility(View.VISIBLE);
            }
        } else if (withDrawOrderInfo.getType().equals("01")) {
            titleImgCenter.setText(getString(R.string.a1));
        } else if (withDrawOrderInfo.getType().equals("02")) {
            titleImgCenter.setText(getString(R.string.ba));
        }

        refreshLayout.setColorSchemeResources(R.color.a3);
        refreshLayout.setOnRefreshListener(this);

        recyclerView.requestDisallowInterceptTouchEvent(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed both as the context and as the OnOrderSelectedListener, so row
        // taps reach onOrderSelected.
        orderAdapter = new WithDrawOrderListAdapter(orderList, withDrawOrderInfo, this, this);
        recyclerView.setAdapter(orderAdapter);
    }

    /**
     * A sticky MAIN-thread subscriber, so the info bean posted before launch is delivered here. It
     * must arrive before initData calls getType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getWithDrawOrderInfo(WithDrawOrderInfoBean withDrawOrderInfo) {
        this.withDrawOrderInfo = withDrawOrderInfo;
        // Removing the sticky copy after storing it keeps a later sticky subscriber from receiving
        // the same bean again.
        EventBus.getDefault().removeStickyEvent(withDrawOrderInfo);
    }

    public void TitleLeft(View view) {
        finish();
    }

    @Override
    public void onOrderSelected(ApplyNowInfo info) {
        // WithdrawStatus.isProcessed sets the last DrawInfo flag from the order's status. The
        // event is posted sticky before startActivity, so a subscriber that registers after the
        // new screen starts still receives it.
        EventBus.getDefault().postSticky(new DrawInfo(info.getAmount(), info.getStatus(), info.getPactTime(), info.getPlateNo(), info.getOrderNo(), WithdrawStatus.isProcessed(info.getStatus())));
        startActivity(new Intent(this, DrawDInfoActivity.class));
    }

    /**
     * Sends the order numbers from the last "00" load. If no such load has succeeded, the array is
     * still null and the list is loaded again instead.
     */
    public void WithDrawOrderListConfirm(View view) {
        if (orderNos == null) {
            loadOrderList();
            return;
        }
        // On success, a RefreshEvent(true) goes to other subscribers and a dialog whose confirm
        // closes this screen is shown. On a message or detail error, a dialog with errorMsg is
        // shown instead, and its confirm reloads the list.
        new ApplyNowPresenter(this, new ApplyNowInfoCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(WithDrawOrderListActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(ApplyNowInfo info) {
                EventBus.getDefault().post(new RefreshEvent(true));
                showDialog(R.mipmap.ac, getString(R.string.ic), getString(R.string.ic), getString(R.string.ei), true);
            }

            @Override
            public void onFailure(String errorMsg) {
                startActivity(new Intent(WithDrawOrderListActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String errorMsg) {
                showDialog(R.mipmap.a6, getString(R.string.ib), errorMsg, getString(R.string.ei), false);
            }

            @Override
            public void onErrorDetail(String toast, String errorMsg) {
                showDialog(R.mipmap.a6, getString(R.string.ib), errorMsg, getString(R.string.ei), false);
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }
        }).applyNow(orderNos);
    }

    @Override
    public void onRefresh() {
        // Reloads the same type; because onRequestStart also turns the spinner on, loads started
        // from code show it too.
        loadOrderList();
    }

    /**
     * isFinish decides what confirm does: true closes the screen and false reloads the list.
     * Cancel does nothing.
     */
    private void showDialog(int imgRes, String tipsTitle, String tipsContent, String tipsBottom, final boolean isFinish) {
        new ConfirmDialog(this, false, false, imgRes, tipsTitle, tipsContent, tipsBottom, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                if (isFinish) {
                    finish();
                } else {
                    loadOrderList();
                }
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NBSTraceEngine.startTracing(getClass().getName());
    }

    /**
     * Each hook reports the class name to the tracing classes; onCreate reports after its base
     * call, while the hooks below report before theirs.
     */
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
