/*
 * Shows the details of one withdrawal: plate number, amount, status, the order, application and
 * arrival dates and, for list records, the receiving account. A DrawInfo first arrives as a sticky
 * event and sets drawInfo. initData then asks the server for the withdrawals under that record's
 * order number, and a non-empty answer replaces drawInfo with the newest entry and sets
 * isMakeList. When the request ends, the views are filled from whatever drawInfo holds. The order
 * row opens the annual-fee screen or the ordinary order screen, depending on the amount.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.DrawPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.DrawInfoListCallback;
import telnezo.yycarofdriver.Event.OrderInfoOrderNoEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;
import telnezo.yycarofdriver.Utils.WithdrawStatus;

@NBSInstrumented
public class DrawDInfoActivity extends BaseActivity implements TraceFieldInterface {
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.d6)
    TextView plateNo;
    @BindView(R.id.d7)
    TextView money;
    @BindView(R.id.d8)
    TextView status;
    @BindView(R.id.dc)
    TextView order;
    @BindView(R.id.d9)
    TextView orderDate;
    @BindView(R.id.d_)
    TextView applicationDate;
    @BindView(R.id.da)
    TextView arrivalDate;
    @BindView(R.id.db)
    TextView account;

    // 当前详情信息
    private DrawInfo drawInfo;
    // 是否是总结信息
    private boolean isMakeList;

    @Override
    protected int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    protected void initData() throws Exception {
        initTitle();
        loadDrawInfoList();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.g5));
        titleImgRight.setVisibility(View.GONE);
    }

    /**
     * 显示提现详情
     */
    private void showDrawInfo() throws Exception{
        plateNo.setText(drawInfo.getPlateNo());
        money.setText(String.valueOf(drawInfo.getAmount()));
        // 到账时间
        if (!TextUtils.isEmpty(drawInfo.getReceiveTime())){
            // The time strings are epoch values in text form. A non-numeric value throws
            // NumberFormatException, and the onRequestEnd catch then swallows it, leaving the
            // rest of the fields unset.
            arrivalDate.setText(getString(R.string.df)+": "+ DateUtils.formatDateTime(Long.valueOf(drawInfo.getReceiveTime())));
        }
        // 订单时间
        if (!TextUtils.isEmpty(drawInfo.getPactTime())){
            orderDate.setText(getString(R.string.ar)+": "+DateUtils.formatDateTime(Long.valueOf(drawInfo.getPactTime())));
        }
        // 申请时间
        if (!TextUtils.isEmpty(drawInfo.getCreateTime())){
            applicationDate.setText(getString(R.string.de)+": "+DateUtils.formatDateTime(Long.valueOf(drawInfo.getCreateTime())));
        }
        // List records get the result wording and an account line made of two labels, the receipt
        // account and the realName value from SharedPrefs, which defaults to empty. Other records
        // get the status wording and leave the account view as laid out.
        if (isMakeList){
            status.setText(WithdrawStatus.getResultText(drawInfo.getApplyStatus()));
            account.setText(getString(R.string.a2)+":  "+getString(R.string.ij)+drawInfo.getReceiptAccount()+"  "+SharedPrefs.getInstance().get("realName",""));
        }else {
            status.setText(WithdrawStatus.getStatusText(drawInfo.getApplyStatus()));
        }
        // 设置后部分信息
        if (isAnnualFee()){
            // The label depends on isAnnualFee, which is the same test ShowOrderInfo uses to pick
            // a screen.
            order.setText(getString(R.string.h9));
        }else {
            order.setText(getString(R.string.h_));
        }
    }

    /**
     * 接受eventbus信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void receiveDrawInfo(DrawInfo info){
        // Runs on the main thread for the sticky DrawInfo. The event is then removed so that it is
        // not delivered again.
        isMakeList = info.isMakeListStatus();
        drawInfo = info;
        // 清除之前对象
        EventBus.getDefault().removeStickyEvent(info);
    }

    /**
     * 关闭页面
     * @param view
     */
    public void TitleLeft(View view) {
        finish();
    }


    /**
     * 查看订单或管理费详情
     * @param view
     */
    public void ShowOrderInfo(View view) {
        // Does nothing when the record has no order number. Otherwise the order number is posted
        // sticky with the value 3 before either screen opens.
        if (!TextUtils.isEmpty(drawInfo.getOrderNo())){
            EventBus.getDefault().postSticky(new OrderInfoOrderNoEvent(drawInfo.getOrderNo(),3));
            if (isAnnualFee()){
                startActivity(new Intent(DrawDInfoActivity.this,OrderAnnualInfoActivity.class));
            }else {
                startActivity(new Intent(DrawDInfoActivity.this,OrderInfoActivity.class));
            }
        }
    }

    /**
     * 是否是年费
     * @return
     */
    private boolean isAnnualFee() {
        // An annual fee is recognised only by an amount of exactly 30 or 60. Any other amount,
        // such as 45, counts as an ordinary order.
        return drawInfo.getAmount()==30d || drawInfo.getAmount()==60d;
    }

    /**
     * 获取提现列表
     */
    private void loadDrawInfoList() {
        // drawInfo must already hold the event's record here, because its order number is the
        // query parameter.
        new DrawPresenter(DrawDInfoActivity.this, new DrawInfoListCallback() {
            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onRequestEnd() {
                // Fills the views once the request ends, from drawInfo as it stands at that
                // moment.
                hideLoading();
                try {
                    showDrawInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailure(String message) {
                startActivity(new Intent(DrawDInfoActivity.this,LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(DrawDInfoActivity.this,message);
            }

            @Override
            public void onErrorDetail(String status, String message) {
                ToastUtils.showTopToast(DrawDInfoActivity.this,message);
            }

            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(DrawDInfoActivity.this,getString(R.string.fu));
            }

            @Override
            public void onSuccess(List<DrawInfo> datas) {
                // 获取 第一条
                if(datas != null && datas.size()>0){
                    // Sorts newest first by createTime parsed as a long. The comparator returns 1
                    // when o1 is older, so times 100 and 200 come out as 200, 100, and index 0 is
                    // the latest application.
                    Collections.sort(datas, new Comparator<DrawInfo>() {
                        @Override
                        public int compare(DrawInfo o1, DrawInfo o2) {
                            return Long.valueOf(o1.getCreateTime()) < Long.valueOf(o2.getCreateTime()) ?1:-1;
                        }
                    });
                    // Only a non-empty list replaces drawInfo. Otherwise the event's record and
                    // its own flag stay.
                    isMakeList = true;
                    drawInfo = datas.get(0);
                }
            }
        }).loadDraws(drawInfo.getOrderNo());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate. The other lifecycle hooks report to the
        // monitoring agent before calling super.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
