/*
 * Scores an order with up to five stars and an optional written comment, then submits the review
 * for that order. The order arrives as a sticky EventBus event in getOrderInfo and is kept in
 * orderInfo, which both initView and EvaluaConfirm read and treat as optional. Star taps set the
 * shared score field and the selected state of the star images. The text watcher keeps a character
 * counter current, and a layout listener scrolls the form as the keyboard opens and closes. A
 * successful review posts a RefreshEvent and closes the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ReviewCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ReviewPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class EvaluaActivity extends BaseActivity implements TextWatcher, TraceFieldInterface {
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.dl)
    TextView evaluaName;
    @BindView(R.id.dt)
    EditText evaluaEdit;
    @BindView(R.id.du)
    TextView evaluaSize;
    @BindView(R.id.dj)
    ScrollView scrollView;
    @BindView(R.id.dk)
    ImageView evaluaIcon;
    /**
     * The list order cx, dp, dq, dr, ds sets the star index that selectScore uses; its last four
     * entries are the same views as Img2 to Img5.
     */
    @BindViews({R.id.cx, R.id.dp, R.id.dq, R.id.dr, R.id.ds})
    List<ImageView> imageViews;
    @BindView(R.id.dp)
    ImageView Img2;
    @BindView(R.id.dq)
    ImageView Img3;
    @BindView(R.id.dr)
    ImageView Img4;
    @BindView(R.id.ds)
    ImageView Img5;
    @BindView(R.id.dn)
    LinearLayout evaluaLayout;

    /**
     * Stays 0 until a star is tapped, and in that case 0 is the score EvaluaConfirm submits.
     */
    private int score = 0;
    /**
     * Null until the sticky order event is delivered; every read of it here checks for null first.
     */
    private QueryOrderInfo.OrderInfo orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    protected void initData() throws Exception {
        initTitle();
        initView();
        initKeyboardListener();
    }

    /**
     * Because the subscription is sticky, it also receives an order posted before this screen
     * subscribed, as long as the bus still holds that event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.ah));
        titleImgRight.setVisibility(View.GONE);
    }

    private void initView() {
        // Without an order, the name and the icon keep their state from the layout.
        if (orderInfo!=null){
            evaluaName.setText(orderInfo.getLinkmanName());
        }
        evaluaEdit.addTextChangedListener(this);
        if (orderInfo != null) {
            // A sex value of "1" leaves the icon unselected; any other value selects it.
            if (orderInfo.getLinkmanSex().equals("1")){
                evaluaIcon.setSelected(false);
            }else {
                evaluaIcon.setSelected(true);
            }
        }

    }

    private void initKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // This runs on every layout pass of the window, not only when the keyboard
                    // changes.
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);

                        int screenHeight = decorView.getRootView().getHeight();
                        // The hidden height is the root height minus the visible bottom: a 1920 px
                        // root with the visible frame ending at 1200 gives 720, so the scroll view
                        // moves to y 720; with the keyboard closed the difference is near zero and
                        // the form scrolls back toward the top.
                        int keyboardHeight = screenHeight - rect.bottom;
                        scrollView.smoothScrollTo(0, keyboardHeight);
                    }
                });
    }

    public void TitleLeft(View view) {
        finish();
    }

    /**
     * Each star handler passes an offset from the list size, so with the five bound images this
     * one gives 5 - 4 = 1 and EvaluaFive gives 5.
     */
    public void EvaluaOne(View view) {
        selectScore(imageViews.size() - 4);
    }

    public void EvaluaTwo(View view) {
        selectScore(imageViews.size() - 3);
    }

    public void EvaluaThree(View view) {
        selectScore(imageViews.size() - 2);
    }

    public void EvaluaFour(View view) {
        selectScore(imageViews.size() - 1);
    }

    public void EvaluaFive(View view) {
        selectScore(imageViews.size());
    }

    /**
     * Lights the first {@code stars} stars and clears the rest; 3 selects indexes 0 to 2.
     */
    private void selectScore(int stars) {
        score = stars;
        for (int j = 0; j < imageViews.size(); j++) {
            if (j < stars) {
                imageViews.get(j).setSelected(true);
            } else {
                imageViews.get(j).setSelected(false);
            }
        }
    }

    /**
     * A new presenter is built on every tap; with no order loaded, nothing is sent and no message
     * is shown.
     */
    public void EvaluaConfirm(View view) {
        ReviewPresenter recordPresenter = new ReviewPresenter(this, new ReviewCallback() {

            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(EvaluaActivity.this, getString(R.string.fu));
            }

            @Override
            public void onSuccess(DriverBaseData data) {
                EventBus.getDefault().post(new RefreshEvent(true));
                finish();
            }

            @Override
            public void onErrorDetail(String code, String message) {
                ToastUtils.showTopToast(EvaluaActivity.this, message);
            }

            @Override
            public void onError(String code) {
                // Only a code arrives here, so StatusMessages turns it into display text.
                ToastUtils.showTopToast(EvaluaActivity.this, StatusMessages.getStatusText(code));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(EvaluaActivity.this, message);
            }

            @Override
            public void onFailure(String message) {
                // A failure opens the login screen and leaves this one on the back stack.
                startActivity(new Intent(EvaluaActivity.this, LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }
        });

        if (orderInfo != null) {
            // Sends the order number, the current score and the raw comment text.
            recordPresenter.submitReview(orderInfo.getOrderNo(), score, evaluaEdit.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the current length over 140, so 12 characters read 12/140; nothing
        // here stops input past 140.
        evaluaSize.setText(s.length() + "/140");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onMessageReceived(MyReceiveBean message) {
        // The order hint is shown before the base class handles the message.
        showOrderHint(message);
        super.onMessageReceived(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
