/*
 * Lets the driver choose where to take orders from: the device's current location or one of four
 * saved address slots (home, company and two custom ones). On start it queries the saved addresses
 * into addressIds, addressPoints and the slot views, and it starts location so that
 * onFirstLocation can fill currentPoint. Tapping a filled slot or the current location posts a
 * sticky LocationEvent and opens GetOrderActivity. Tapping an empty slot or a set handler records
 * the slot in currentSelection and opens SearchAdressActivity. The picked place comes back as an
 * AddressSelectedEvent, which is saved under the recorded slot and followed by a reload of the
 * list.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DefaultAddressInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.SearchCollectionPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.LocationPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.SearchCollectionCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.EditLocationCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.Event.LocationChosenEvent;
import telnezo.yycarofdriver.Event.AddressSelectedEvent;
import telnezo.yycarofdriver.Event.LocationEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class ChangeOrderLocationActivity extends BaseActivity implements TraceFieldInterface {
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.nk)
    TextView titleImgCenter;

    @BindView(R.id.d5)
    TextView text_current;

    @BindView(R.id.k0)
    TextView familyTitle;
    @BindView(R.id.k1)
    TextView familyText;
    @BindView(R.id.k4)
    TextView companyTitle;
    @BindView(R.id.k5)
    TextView companyText;
    @BindView(R.id.k8)
    TextView otherOneTitle;
    @BindView(R.id.k9)
    TextView otherOneText;
    @BindView(R.id.kb)
    TextView otherTwoTitle;
    @BindView(R.id.kc)
    TextView otherTwoText;

    private LatLonPoint currentPoint;
    /**
     * Tells which target the last tap was for: 1 to 4 are the saved slots (one above their array
     * index), 5 is the current location, and 0 means none yet. getNewLocaInfo, startSearchAddress
     * and navigateToLocation all branch on it.
     */
    private int currentSelection = 0;
    /**
     * Index 0 home, 1 company, 2 and 3 the two custom slots. An id stays 0 for a slot that has not
     * been loaded, and 0 is what submitLocation receives for a slot with no saved address.
     */
    private int[] addressIds = new int[4];
    /**
     * Holds the coordinates for each slot, indexed like addressIds. A point is null until its slot
     * loads, and a null point makes navigateToLocation open the search screen instead of taking
     * orders.
     */
    private LatLonPoint[] addressPoints = new LatLonPoint[4];

    @Override
    protected int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    protected void initData() throws Exception {
        initTitle();
        // Saved addresses are fetched here once; later fetches happen only after a successful
        // update.
        loadSavedAddresses();
    }

    @Override
    protected void onStart() {
        // Reports the start to the monitoring agent before the base class runs. The location
        // request that follows runs on every start, not only the first.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // 开启定位
        startLocation();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.as);
        titleImgCenter.setText(getString(R.string.bd));
        titleImgRight.setVisibility(View.GONE);
    }

    private void loadSavedAddresses() {
        // 查询已经保存的地址信息
        new SearchCollectionPresenter(this, new SearchCollectionCallback() {
            @Override
            public void onSuccess(SearchCollectionBean bean) {
                // Entries are matched to slots by comparing their name with four string resources.
                // A name that matches none is skipped, and a repeated name overwrites the earlier
                // entry. Slots absent from the response keep whatever id, point and text they had
                // before.
                if (bean != null && bean.getData().size() > 0) {
                    List<DefaultAddressInfo> datas = bean.getData();
                    for (DefaultAddressInfo addressInfo : datas) {
                        // 查询家庭地址信息
                        if (addressInfo.getName().equals(getString(R.string.ai))) {
                            addressIds[0] = addressInfo.getId();
                            addressPoints[0] = new LatLonPoint(addressInfo.getLat(), addressInfo.getLng());
                            // With no second address line the detail view is hidden. With one, the
                            // title's hint is cleared and the detail is shown. The same pattern
                            // repeats for the other three slots.
                            if (TextUtils.isEmpty(addressInfo.getAddress2())){
                                familyText.setVisibility(View.GONE);
                            }else {
                                familyTitle.setHint("");
                                familyText.setText(addressInfo.getAddress2());
                                familyText.setVisibility(View.VISIBLE);
                            }
                            familyTitle.setText(addressInfo.getAddress());
                            // 查询公司地址信息
                        } else if (addressInfo.getName().equals(getString(R.string.dw))) {
                            addressIds[1] = addressInfo.getId();
                            addressPoints[1] = new LatLonPoint(addressInfo.getLat(), addressInfo.getLng());
                            if (TextUtils.isEmpty(addressInfo.getAddress2())){
                                companyText.setVisibility(View.GONE);
                            }else {
                                companyTitle.setHint("");
                                companyText.setText(addressInfo.getAddress2());
                                companyText.setVisibility(View.VISIBLE);
                            }
                            companyTitle.setText(addressInfo.getAddress());
                            // 查询自定义地址1信息
                        } else if (addressInfo.getName().equals(getString(R.string.fb))) {
                            addressIds[2] = addressInfo.getId();
                            addressPoints[2] = new LatLonPoint(addressInfo.getLat(), addressInfo.getLng());
                            if (TextUtils.isEmpty(addressInfo.getAddress2())){
                                otherOneText.setVisibility(View.GONE);
                            }else {
                                otherOneTitle.setHint("");
                                otherOneText.setText(addressInfo.getAddress2());
                                otherOneText.setVisibility(View.VISIBLE);
                            }
                            otherOneTitle.setText(addressInfo.getAddress());
                            // 查询自定义地址2信息
                        } else if (addressInfo.getName().equals(getString(R.string.fc))) {
                            addressIds[3] = addressInfo.getId();
                            addressPoints[3] = new LatLonPoint(addressInfo.getLat(), addressInfo.getLng());
                            if (TextUtils.isEmpty(addressInfo.getAddress2())){
                                otherTwoText.setVisibility(View.GONE);
                            }else {
                                otherTwoTitle.setHint("");
                                otherTwoText.setText(addressInfo.getAddress2());
                                otherTwoText.setVisibility(View.VISIBLE);
                            }
                            otherTwoTitle.setText(addressInfo.getAddress());
                        }
                    }
                }
            }

            @Override
            public void onErrorDetail(String status, String message) {
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, message);
            }

            @Override
            public void onNoNetwork() {
                // onNoNetwork shows a fixed message, while onError does nothing, so only detailed
                // errors and plain messages reach the user.
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String status) {

            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, message);
            }

            @Override
            public void onFailure(String message) {
                // A failure result opens the login screen; this activity is not finished and stays
                // beneath it.
                startActivity(new Intent(ChangeOrderLocationActivity.this, LoginActivity.class));
            }

            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).fetchSearchCollection();
    }

    /**
     * 接受eventbus信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewLocaInfo(AddressSelectedEvent event) {
        // Maps the slot recorded before the search screen opened to its name resource and array
        // index. For example, currentSelection 3 saves under the first custom name with
        // addressIds[2]. A value of 0 or 5 saves nothing.
        switch (currentSelection) {
            case 1:
                updateAddress(event, getString(R.string.ai), 0);
                break;
            case 2:
                updateAddress(event, getString(R.string.dw), 1);
                break;
            case 3:
                updateAddress(event, getString(R.string.fb), 2);
                break;
            case 4:
                updateAddress(event, getString(R.string.fc), 3);
                break;
            default:
                break;
        }
        // The event is removed as sticky whichever branch ran, so it is not delivered again to a
        // later subscriber.
        EventBus.getDefault().removeStickyEvent(event);

    }

    /**
     * 更新地址
     *
     * @param event
     * @param name
     * @param slotIndex
     */
    private void updateAddress(AddressSelectedEvent event, String name, int slotIndex) {
        // Sends the title, the region and detail joined with no separator, the coordinates, the
        // slot name and the slot's id. The id is 0 when the slot has no saved address yet.
        new LocationPresenter(this, new EditLocationCallback() {
            @Override
            public void onSuccess(DriverBaseData data) {
                // After a successful save the whole list is fetched again, which refreshes the
                // ids, so a later edit of the same slot sends the stored id.
                ToastUtils.showCustomToast(ChangeOrderLocationActivity.this, data.getMessage());
                // 重新加载已保存的地址
                loadSavedAddresses();
            }

            @Override
            public void onError(String status) {
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, StatusMessages.getStatusText(status));
            }

            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, getString(R.string.fu));
            }

            @Override
            public void onRequestStart() {
                // A loading dialog covers the request and is closed in onRequestEnd.
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onFailure(String s) {
                startActivity(new Intent(ChangeOrderLocationActivity.this, LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, message);
            }

            @Override
            public void onErrorDetail(String code, String message) {
                ToastUtils.showTopToast(ChangeOrderLocationActivity.this, message);
            }
        }).submitLocation(event.getTitle(), event.getRegion() + event.getDetail(), event.getLatitude(), event.getLongitude(), name, addressIds[slotIndex]);
    }

    /**
     * 首次获取到定位信息
     */
    @Override
    protected void onFirstLocation() {
        super.onFirstLocation();
        // latitude, longitude and address are inherited fields. The point is kept so that
        // ChooseCurrentLocation can pass it on.
        currentPoint = new LatLonPoint(latitude, longitude);
        text_current.setText(address);
    }

    /**
     * 设置家庭地址
     *
     * @param view
     */
    public void FamilyChoose(View view) {
        currentSelection = 1;
        startSearchAddress();
    }

    /**
     * 设置公司地址
     *
     * @param view
     */
    public void CompanyChoose(View view) {
        currentSelection = 2;
        startSearchAddress();
    }

    /**
     * 设置自定义地址1
     *
     * @param view
     */
    public void OtherOneChoose(View view) {
        currentSelection = 3;
        startSearchAddress();
    }

    /**
     * 设置自定义地址2
     *
     * @param view
     */
    public void OtherTwoChoose(View view) {
        currentSelection = 4;
        startSearchAddress();
    }

    /**
     * 开始添加地址
     */
    private void startSearchAddress() {
        // This is reached only with currentSelection 1 to 4, so the index is 0 to 3. The slot's
        // point, which may be null, is posted sticky before the search screen opens so that the
        // screen can read it after it starts.
        EventBus.getDefault().postSticky(new LocationChosenEvent(addressPoints[currentSelection - 1]));
        startActivity(new Intent(this, SearchAdressActivity.class));
    }

    /**
     * 返回
     *
     * @param view
     */
    public void TitleLeft(View view) {
        finish();
    }

    /**
     * 选择当前地址
     *
     * @param view
     */
    public void ChooseCurrentLocation(View view) {
        // 5 marks the current location, which navigateToLocation uses to retry location rather
        // than open the search screen.
        currentSelection = 5;
        navigateToLocation(text_current, currentPoint);
    }

    /**
     * 选择家庭地址
     *
     * @param view
     */
    public void ChooseFamilyLocation(View view) {
        currentSelection = 1;
        navigateToLocation(familyTitle, addressPoints[0]);
    }

    /**
     * 选择公司地址
     *
     * @param view
     */
    public void ChooseCompanyLocation(View view) {
        currentSelection = 2;
        navigateToLocation(companyTitle, addressPoints[1]);
    }

    /**
     * 选择自定义地址一
     *
     * @param view
     */
    public void ChooseOtherOneLocation(View view) {
        currentSelection = 3;
        navigateToLocation(otherOneTitle, addressPoints[2]);
    }

    /**
     * 选择自定义地址二
     *
     * @param view
     */
    public void ChooseOtherTwoLocation(View view) {
        currentSelection = 4;
        navigateToLocation(otherTwoTitle, addressPoints[3]);
    }

    /**
     * 更新首页location
     *
     * @param tv
     */
    private void navigateToLocation(TextView tv, LatLonPoint points) {
        // A slot counts as usable only when it has both a point and non-empty text. For the saved
        // slots the text checked and sent is the address line, which every saved address has.
        if (points != null && tv.getText().length()>0) {
            // The text and point are posted sticky so GetOrderActivity can read them after it is
            // created.
            EventBus.getDefault().postSticky(new LocationEvent(tv.getText().toString(), points));
            startActivity(new Intent(ChangeOrderLocationActivity.this, GetOrderActivity.class));
        } else {
            // For the current location with no fix or no address text, the user is told, the
            // inherited awaitingFirstFix flag is set again and location restarts.
            if (currentSelection == 5){
                ToastUtils.showCustomToast(this,getString(R.string.fa));
                // 重新获取
                awaitingFirstFix = true;
                startLocation();
            }else {
                // An empty saved slot opens the search screen for that slot, just as its set
                // handler does.
                startSearchAddress();
            }
        }
    }

    /**
     * 弹出推送信息
     */
    @Override
    protected void onMessageReceived(MyReceiveBean dataBean) {
        // The order hint is shown before the base class handles the message.
        showOrderHint(dataBean);
        super.onMessageReceived(dataBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after the base onCreate. The start, stop, post-create and post-resume
        // hooks report before calling super.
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
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
