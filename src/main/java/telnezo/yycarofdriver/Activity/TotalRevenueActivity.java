/*
 * Shows an income log as a pull-to-refresh list grouped under sticky date headers, with the wallet
 * total in the title. initData sets up the title from a WalletInfo that arrives as a sticky
 * EventBus event, then the empty-state views, then the list, and then starts the first load.
 * IncomePresenter reports through IncomeInfoListCallback: onRequestStart shows a loading dialog,
 * onSuccess flattens the nested result into incomeList and passes it to MoneyLogAdapter, and
 * onRequestEnd stops the spinner and hides the dialog. The header decoration reads incomeList by
 * adapter position, so that list is shared state between loading and drawing. A swipe refresh runs
 * the same load again.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Adapter.MoneyLogAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.IncomePresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.IncomeInfoListCallback;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyStickyDecoration;
import telnezo.yycarofdriver.RecyclerViewUtils.StickyCallbacks;
import telnezo.yycarofdriver.Utils.DateUtils;
import telnezo.yycarofdriver.Utils.ToastUtils;

public class TotalRevenueActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.o2)
    TextView defaultHint;
    @BindView(R.id.o3)
    TextView defaultGoOrder;
    @BindView(R.id.hn)
    RelativeLayout foot_layout;
    @BindView(R.id.fi)
    RecyclerView recyclerView;
    @BindView(R.id.fg)
    LinearLayout layout;
    @BindView(R.id.fh)
    SwipeRefreshLayout refreshLayout;

    private MoneyLogAdapter adapter;
    /**
     * Flattened income entries in display order. The header callbacks and the click listener index
     * it by adapter position, so it has to hold the same entries the adapter was given.
     */
    private List<IncomeInfo> incomeList;
    /**
     * Set by getIncomeInfo from the sticky event and dereferenced by initTitleBar.
     */
    private WalletInfo walletInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.al;
    }

    @Override
    protected void initData() throws Exception {
        // Order matters: the title reads walletInfo, and the load callbacks use the adapter and
        // refreshLayout that initRecyclerView sets up.
        initTitleBar();
        initDefaultViews();
        initRecyclerView();
        loadIncomeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getIncomeInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        EventBus.getDefault().removeStickyEvent(walletInfo);
    }

    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);

        // A zero total shows the bare title string; any other total is appended in parentheses
        // after it.
        if (walletInfo.getTotalMoney() == 0) {
            titleImgCenter.setText(getString(R.string.br));
        } else {
            titleImgCenter.setText(getString(R.string.br) + "(" + walletInfo.getTotalMoney() + ")");
        }

        titleImgRight.setVisibility(View.GONE);
    }

    private void initDefaultViews() {
        defaultGoOrder.setVisibility(View.GONE);
        defaultHint.setText(getString(R.string.fy));
    }

    private void initRecyclerView() {
        incomeList = new ArrayList<>();
        // The decoration builds each header from the createTime of the entry at that position,
        // formatted by DateUtils, and keeps the header stuck at the top while scrolling.
        MyStickyDecoration decoration = MyStickyDecoration.Builder.init(new StickyCallbacks.ItemProvider() {
            @Override
            public String getItemText(int position) {
                // Returns null once position reaches incomeList.size(), so an adapter position
                // past the list never throws here.
                return incomeList.size() > position ? String.valueOf(DateUtils.formatDate(Long.valueOf(incomeList.get(position).getCreateTime()))) : null;
            }

            @Override
            public View getItemView(int position) {
                View view = null;
                if (incomeList.size() > position) {
                    // The header is inflated against layout only for its layout params;
                    // attachToRoot is false, so it is not added to the hierarchy.
                    view = LayoutInflater.from(TotalRevenueActivity.this).inflate(R.layout.cx, layout, false);
                    ((TextView) view.findViewById(R.id.nq)).setText(DateUtils.formatDate(Long.valueOf(incomeList.get(position).getCreateTime())));
                }

                return view;
            }

        }, getResources().getDimensionPixelSize(R.dimen.ch))
                .setSticky(true)
                .setOnGroupClickListener(new StickyCallbacks.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping a header shows its formatted date as a toast.
                        ToastUtils.showToast(TotalRevenueActivity.this, String.valueOf(DateUtils.formatDate(Long.valueOf(incomeList.get(position).getCreateTime()))));
                    }
                })
                .build();

        refreshLayout.setColorSchemeResources(R.color.a3);
        // Swipe gestures call onRefresh on this Activity.
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);

        // The adapter starts with its own empty list; onSuccess fills it through updateLogs.
        adapter = new MoneyLogAdapter(this, new ArrayList<IncomeInfo>());
        recyclerView.setAdapter(adapter);

    }

    private void loadIncomeData() {
        IncomePresenter presenter = new IncomePresenter(this, new IncomeInfoListCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(TotalRevenueActivity.this, getString(R.string.fu));
                // Stops the refresh spinner as soon as loading starts; the loading dialog is
                // hidden later in onRequestEnd.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onRequestEnd() {
                // Stops a spinner started by a swipe and dismisses the dialog that onRequestStart
                // showed.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                hideLoading();
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(List<List<IncomeInfo>> data) {
                // The result is a list of lists, and each inner list is appended in order, so [[a,
                // b], [c]] becomes [a, b, c]. A null or empty result shows foot_layout and leaves
                // the previous incomeList and adapter contents as they were.
                if (data != null && data.size() > 0) {
                    // Cleared in place so that a refresh replaces the entries rather than
                    // appending to them.
                    incomeList.clear();
                    for (List<IncomeInfo> ls : data) {
                        for (IncomeInfo info : ls) {
                            incomeList.add(info);
                        }
                    }
                    adapter.updateLogs(incomeList);
                    foot_layout.setVisibility(View.GONE);
                } else {
                    foot_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode) {
            }

            @Override
            public void onErrorDetail(String errorCode, String detailErrorMsg) {
                ToastUtils.showTopToast(TotalRevenueActivity.this, detailErrorMsg);
            }

            @Override
            public void onFailure(String errorCode) {
                // A failure opens LoginActivity without finishing this screen, so this screen
                // stays on the back stack.
                startActivity(new Intent(TotalRevenueActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.showTopToast(TotalRevenueActivity.this, msg);
            }
        });

        presenter.loadIncome(null);
    }

    /**
     * Closes the screen. It is public and takes a View, the signature used by an XML onClick
     * handler.
     */
    public void TitleLeft(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        // A refresh runs the full load again; onRequestEnd stops the spinner afterwards.
        loadIncomeData();
    }
}
