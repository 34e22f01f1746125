/*
 * Shows the photo screen for a picked-up car. It has a grid of car photos keyed by slot, plus two
 * horizontal strips for damage and valuables photos, each with a yes/no toggle pair. Each capture
 * returns through onActivityResult, is compressed and uploaded by OssUploader. On success its
 * local path and returned URL are stored side by side (lists for the strips, slot-keyed maps for
 * the grid) and the matching adapter is refreshed. Submitting sends the URLs, the toggle states
 * and the order received from a sticky EventBus event through CarPicsPresenter; success posts a
 * RefreshEvent and closes the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Adapter.TakePicItemAdapter;
import telnezo.yycarofdriver.Adapter.TakePicOfCarAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.MyReceiveBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CarPicsCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.CarPicsPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.util.NetworkUtils;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.MyTakePicDecoration;
import telnezo.yycarofdriver.ShowView.EnsureHintDialog;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.OssUploader;
import telnezo.yycarofdriver.Utils.PhotoFileManager;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 项目名称：yycarofdriver
 * 类描述：  提车后照片页面
 */
@NBSInstrumented
public class TakePicOfCarActivity extends BaseActivity implements TakePicItemAdapter.OnPicDeleteListener, TakePicOfCarAdapter.OnCarPicClickListener, TraceFieldInterface {

    /**
     * These view fields are filled by TakePicOfCarActivity_ViewBinding from the layout ids and set
     * back to null by its unbind.
     */
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.f_)
    RecyclerView PicRecyclerView;
    @BindView(R.id.fa)
    ImageView PicNoDamage;
    @BindView(R.id.fb)
    ImageView Damage;
    @BindView(R.id.fc)
    RecyclerView DamageRecycler;
    @BindView(R.id.fd)
    ImageView PicNoPrecious;
    @BindView(R.id.fe)
    ImageView PicPrecious;
    @BindView(R.id.ff)
    RecyclerView PreciousRecycler;

    /**
     * Set only by getOrderInfo; submitPhotos reads its order number and status, so an order must
     * have arrived before the submit button is pressed.
     */
    private QueryOrderInfo.OrderInfo orderInfo;    //全局变量  用以保存订单详细信息
    /**
     * Kept index-aligned with damageUrls: each successful upload appends to both lists at once and
     * onPicDelete removes the same index from both.
     */
    private List<String> damagePaths;           //外观损坏图片

    /**
     * Kept index-aligned with preciousUrls in the same way as the damage lists.
     */
    private List<String> preciousPaths;         //贵重物品图片

    /**
     * Keyed by grid slot position, the same value that travels as the camera request code; handed
     * to picAdapter at construction and refreshed per slot with notifyItemChanged.
     */
    private ConcurrentHashMap<Integer, String> otherPaths;   //其它提车照片 本地地址

    private List<String> damageUrls;               //外观损坏图片


    private List<String> preciousUrls;                 //贵重物品图片

    /**
     * Uses the same slot keys as otherPaths; this map, not the local paths, is what submitPhotos
     * sends.
     */
    private ConcurrentHashMap<Integer, String> otherUrls;       //其它提车照片  网络路径

    private MyTakePicDecoration picDecoration;          //提车图片 分割线装饰类
    private MyTakePicDecoration damageDecoration;         //外观损坏 分割线装饰类
    private MyTakePicDecoration preciousDecoration;         //贵重物品 分割线装饰类

    private TakePicOfCarAdapter picAdapter;          //提车图片 适配器
    private TakePicItemAdapter damageAdapter;           //外观损坏 适配器
    private TakePicItemAdapter preciousAdapter;              //贵重物品 适配器

    private LinearLayoutManager damageLayoutManager;   //外观损坏 线性布局管理器
    private LinearLayoutManager preciousLayoutManager;  //贵重物品 线性布局管理器
    /**
     * Starts false and is only ever set to true, once the user confirms the code-13 dialog; every
     * later submit passes it to submitCarPics.
     */
    private boolean needRetry;              //需要再次尝试访问服务器标识   true:再次访问    false:不再次访问

    /**
     * Being compile-time constants, these two codes can serve as case labels in uploadPhoto; grid
     * slot positions share the same request-code space, so a slot must never equal 9999 or 8888.
     */
    private final int damageRequestCode = 9999;     //点击拍照更改外观损坏添加图片时的请求码
    private final int preciousRequestCode = 8888;   //点击拍照更改贵重物品添加图片时的请求码

    /**
     * Handed to TakePicOfCarAdapter together with otherPaths.
     */
    private Integer[] placeholderIcons = new Integer[]{R.mipmap.bi, R.mipmap.bj, R.mipmap.bk, R.mipmap.bl, R.mipmap.bm, R.mipmap.bn};

    @Override
    protected int getLayoutId() {
        return R.layout.ak;
    }

    @Override
    protected void initData() throws Exception {
        // The title shows the plate only if the sticky order event was delivered before this runs;
        // each of the three init methods creates fresh path and URL collections, so running
        // initData again would discard captured photos.
        initTitleBar();
        initPicRecycler();
        initDamageRecycler();     //初始化  外观损坏 滑动控件
        initPreciousRecycler();     //初始化 贵重物品 滑动控件

    }

    /**
     * Being sticky, the last posted OrderInfo is delivered on registration even if it was posted
     * before this screen opened; delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(QueryOrderInfo.OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    //     初始化标题栏
    private void initTitleBar() {
        if (orderInfo != null) titleImgCenter.setText(orderInfo.getPlateNo());

        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgRight.setVisibility(View.GONE);
    }

    //   初始化界面资源
    public void initPicRecycler() {
        // Both maps are created before the adapter below, which is constructed with otherPaths.
        otherUrls = new ConcurrentHashMap<>();
        otherPaths = new ConcurrentHashMap<>();
        PicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        PicRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The null check keeps a repeated call from stacking a second spacing decoration on the
        // same RecyclerView.
        if (picDecoration == null) {
            picDecoration = new MyTakePicDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            PicRecyclerView.addItemDecoration(picDecoration);
        }
        picAdapter = new TakePicOfCarAdapter(placeholderIcons, otherPaths, this, this);
        PicRecyclerView.setAdapter(picAdapter);
    }

    //   初始化 外观损坏 滑动控件
    private void initDamageRecycler() {
        Damage.setSelected(true);    //默认 外观损坏 有损坏
        damageUrls = new ArrayList<>();
        damagePaths = new ArrayList<>();
        damageLayoutManager = new LinearLayoutManager(this);
        damageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DamageRecycler.setLayoutManager(damageLayoutManager);
        DamageRecycler.setItemAnimator(new DefaultItemAnimator());
        // Same guard as the grid: at most one decoration per RecyclerView.
        if (damageDecoration == null) {
            damageDecoration = new MyTakePicDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            DamageRecycler.addItemDecoration(damageDecoration);
        }
        // The request code given here is the type onPicDelete later compares against to choose
        // which lists to shrink.
        damageAdapter = new TakePicItemAdapter(false, damagePaths, damageRequestCode, false, this, this);
        DamageRecycler.setAdapter(damageAdapter);
    }

    //   初始化 贵重物品 滑动控件
    private void initPreciousRecycler() {
        PicPrecious.setSelected(true);    //默认 贵重物品 有
        preciousUrls = new ArrayList<>();
        preciousPaths = new ArrayList<>();
        preciousLayoutManager = new LinearLayoutManager(this);
        preciousLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        PreciousRecycler.setLayoutManager(preciousLayoutManager);
        PreciousRecycler.setItemAnimator(new DefaultItemAnimator());
        if (preciousDecoration == null) {
            preciousDecoration = new MyTakePicDecoration(getResources().getDimensionPixelSize(R.dimen.ch));
            PreciousRecycler.addItemDecoration(preciousDecoration);
        }
        // Uses the valuables code so deletions in this strip reach the precious lists.
        preciousAdapter = new TakePicItemAdapter(false, preciousPaths, preciousRequestCode, false, this, this);
        PreciousRecycler.setAdapter(preciousAdapter);
    }

    public void TitleLeft(View view) {
        finish();
    }

    /**
     * Submits whatever URLs have been uploaded so far together with the current toggle states.
     */
    public void TakePicOfCarPost(View view) {
        submitPhotos();
    }

    /**
     * 提交各种图片
     */
    private void submitPhotos() {
        // A new presenter and callback are built on every submit; loading is shown between
        // onRequestStart and onRequestEnd, and error codes are routed to showErrorHint.
        new CarPicsPresenter(this, new CarPicsCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(TakePicOfCarActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String errorCode) {
                showErrorHint(errorCode);
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData data) {
                /**     提交成功 发送事件并关闭页面      */
                EventBus.getDefault().post(new RefreshEvent(true));
                // The RefreshEvent is posted before finishing, so it goes out while this screen
                // still exists.
                finish();
            }

            @Override
            public void onFailure(String message) {
                // This screen is not finished here, so it stays in the back stack beneath the
                // login page.
                startActivity(new Intent(TakePicOfCarActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {

                ToastUtils.showTopToast(TakePicOfCarActivity.this, message);
            }

            @Override
            public void onErrorDetail(String errorCode, String message) {
                ToastUtils.showTopToast(TakePicOfCarActivity.this, errorCode + message);
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }
        }).submitCarPics(otherUrls, Damage.isSelected(), PicPrecious.isSelected(), needRetry, damageUrls, preciousUrls, orderInfo.getOrderNo(), orderInfo.getStatus());
    }

    /**
     * 显示服务器返回的错误提示
     */
    private void showErrorHint(final String code) {
            /*      特定返回码显示 选择选项的对话框      */
        if (code.equals("13")) {
            // Code 13 gets a two-button dialog; confirming sets needRetry and calls submitPhotos
            // again, which builds a fresh presenter with the flag now true, while cancel does
            // nothing.
            OrderInfoHintDialog hintDialog = new OrderInfoHintDialog(TakePicOfCarActivity.this, StatusMessages.getStatusText(code), getString(R.string.dk), getString(R.string.dy), false, new OrderInfoHintDialog.OrderHintListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onEnsure() {
                    if (code.equals("13")) {
                        needRetry = true;
                        submitPhotos();
                    }
                }
            });
            hintDialog.show();
        } else {    /*  其它返回码  显示 只有一个 确定按钮的对话框    */
            // Any other code shows its status text with a single confirm button and no follow-up
            // action.
            EnsureHintDialog ensureHintDialog = new EnsureHintDialog(TakePicOfCarActivity.this, StatusMessages.getStatusText(code), getString(R.string.dy));
            ensureHintDialog.show();
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is the grid slot; it is used as the camera request code and comes back to
        // onActivityResult as the slot index that the default upload branch stores under.
        takePhoto(position);
    }

    public void DamageTakePic(View view) {
        // The damage code routes the result into the damage lists and forces the damaged option on
        // after upload.
        takePhoto(damageRequestCode);
    }

    public void PreciousTakePic(View view) {
        // The valuables code routes the result into the precious lists.
        takePhoto(preciousRequestCode);
    }

    @Override
    public void onPicDelete(int position, int type) {
        // Removes the same index from URLs and paths so the two lists stay aligned;
        // notifyDataSetChanged redraws the whole strip because later items shift down by one.
        if (type == damageRequestCode) {
            damageUrls.remove(position);
            damagePaths.remove(position);
            damageAdapter.notifyDataSetChanged();
        } else if (type == preciousRequestCode) {
            preciousUrls.remove(position);
            preciousPaths.remove(position);
            preciousAdapter.notifyDataSetChanged();
        }
    }

    public void checkNoDamage(View view) {
        // Choosing no damage also discards all damage photos; the clear runs only when both lists
        // are non-empty, which, since they are filled together, is whenever any damage photo
        // exists.
        switchSelection(PicNoDamage, Damage);
        if (damagePaths != null && damageUrls != null) {
            if (damagePaths.size() > 0 && damageUrls.size() > 0) {
                damagePaths.clear();
                damageUrls.clear();
                damageAdapter.notifyDataSetChanged();
            }
        }
    }

    public void checkDamage(View view) {
        // Choosing damage keeps any photos already taken.
        switchSelection(Damage, PicNoDamage);
    }

    public void checkNoPrecious(View view) {
        // Same behaviour as checkNoDamage for the valuables pair.
        switchSelection(PicNoPrecious, PicPrecious);
        if (preciousPaths != null && preciousUrls != null) {
            if (preciousPaths.size() > 0 && preciousUrls.size() > 0) {
                preciousPaths.clear();
                preciousUrls.clear();
                preciousAdapter.notifyDataSetChanged();
            }
        }
    }

    public void checkPrecious(View view) {
        switchSelection(PicPrecious, PicNoPrecious);
    }

    /**
     * 贵重物品和 损坏选择
     */
    private void switchSelection(ImageView openImageView, ImageView closeImageView) {
        // Works as a two-option radio pair: the chosen view always ends selected and the other
        // deselected; these selected states are what submitPhotos sends.
        if (!openImageView.isSelected()) openImageView.setSelected(true);
        closeImageView.setSelected(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled captures are ignored and photoFile is left as it was.
        if (resultCode == RESULT_OK) {
            // This loading indicator is hidden by uploadPhoto, either at once when offline or from
            // one of the upload callbacks.
            showLoading(getString(R.string.f8));
            // Uses the photoFile recorded when the camera was launched; clearTakenPhoto later sets
            // it to null, so a second result without a new capture has no file.
            final File file = PhotoFileManager.getInstance(this).compressToFile(photoFile);
            // The request code picks the object-key prefix and is passed on as the upload's code;
            // for example grid slot 2 uploads under the car prefix and returns 2 as extraCode.
            if (requestCode == damageRequestCode) {
                String objectkey = "Android_Damage" + CommonUtils.generateUuid();
                uploadPhoto(file.getAbsolutePath(), damageRequestCode, objectkey);
            } else if (requestCode == preciousRequestCode) {
                String objectkey = "Android_Precious" + CommonUtils.generateUuid();
                uploadPhoto(file.getAbsolutePath(), preciousRequestCode, objectkey);
            } else {
                String objectkey = "Android_car" + CommonUtils.generateUuid();
                uploadPhoto(file.getAbsolutePath(), requestCode, objectkey);
            }
        }
    }

    private void uploadPhoto(final String path, final int requestCode, String objectKey) {
        // When offline nothing is stored and the captured photo is not uploaded.
        if (!NetworkUtils.isNetworkAvailable()) {
            hideLoading();
            ToastUtils.showTopToast(this, getString(R.string.fu));
        } else {
            try {
                // The request code is passed as extra data and read back as extraCode, which is
                // how the callback chooses the collection to update.
                OssUploader.uploadImage(path, getApplicationContext(), "Driver", objectKey, requestCode, new OssUploader.UploadCallback() {
                    @Override
                    public void onUploadSuccess(String objectKey, String uploadUrl, int extraCode) {
                        hideLoading();
                        try {
                            switch (extraCode) {
                                // A valuables upload forces the has-valuables option on;
                                // notifyItemChanged targets the new last index, and the strip
                                // scrolls only when the count reaches a multiple of three, e.g.
                                // the 3rd photo scrolls to index 2 and the 4th does not.
                                case preciousRequestCode:

                                    switchSelection(PicPrecious, PicNoPrecious);

                                    preciousUrls.add(uploadUrl);
                                    preciousPaths.add(path);
                                    preciousAdapter.notifyItemChanged(preciousPaths.size() - 1);
                                    if (preciousPaths.size() % 3 == 0) {
                                        preciousLayoutManager.scrollToPosition(preciousPaths.size() - 1);
                                    }
                                    clearTakenPhoto();
                                    break;
                                // Same steps for damage photos, forcing the damaged option on.
                                case damageRequestCode:

                                    switchSelection(Damage, PicNoDamage);

                                    damageUrls.add(uploadUrl);
                                    damagePaths.add(path);
                                    damageAdapter.notifyItemChanged(damagePaths.size() - 1);
                                    if (damagePaths.size() % 3 == 0) {
                                        damageLayoutManager.scrollToPosition(damagePaths.size() - 1);
                                    }
                                    clearTakenPhoto();
                                    break;
                                default:
                                    // Grid slots: extraCode is the slot position, and a slot
                                    // already present in otherPaths is treated as a retake.
                                    if (otherPaths.size() > 0) {
                                        for (Integer index : otherPaths.keySet()) {
                                            // index is unboxed for the == comparison with the int
                                            // extraCode.
                                            if (index == extraCode) {
                                                // This is a retake for an existing slot: path and
                                                // url are replaced in place. The return skips
                                                // clearTakenPhoto, so photoFile is not cleared on
                                                // this path.
                                                otherPaths.replace(index, otherPaths.get(extraCode), path);
                                                picAdapter.notifyItemChanged(extraCode);
                                                otherUrls.replace(index, otherUrls.get(extraCode), uploadUrl);
                                                return;
                                            }
                                        }
                                    }
                                    // URL and path go in under the same slot key so submitPhotos
                                    // and the adapter see matching entries.
                                    otherUrls.put(extraCode, uploadUrl);
                                    otherPaths.put(extraCode, path);
                                    picAdapter.notifyItemChanged(extraCode);
                                    clearTakenPhoto();
                                    break;
                            }
                        } catch (Exception e) {
                            // Any exception while updating collections or views is printed and
                            // that photo is dropped; loading was already hidden at the top of the
                            // callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int extraCode) {
                        // Loading is hidden before the error dialog appears, and nothing is added
                        // to any collection.
                        hideLoading();
                        // The SDK gives one of the two: the service's error, or the client's
                        // (e.g. no network) with a null serviceException.
                        showMessageDialog(null, serviceException != null ? serviceException.getRawMessage() : clientException.getMessage());
                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown while starting the upload: loading is hidden and the
                // exception text is shown in a dialog.
                e.printStackTrace();
                hideLoading();
                showMessageDialog(null, e.toString());
            }
        }
    }

    /**
     * 显示上传出错信息
     */
    public void showMessageDialog(String title, final String content) {
        // The title argument is unused; content carries the error text.
        new OrderInfoHintDialog(TakePicOfCarActivity.this, content, getString(R.string.dk), getString(R.string.dy), false, null).show();
    }

    /**
     * The null check makes this a no-op when no photo is pending.
     */
    private void clearTakenPhoto() {
        if (photoFile != null) photoFile = null;
    }


    @Override
    protected void onMessageReceived(MyReceiveBean bean) {
        // The order hint is shown before the superclass handles the message.
        showOrderHint(bean);
        super.onMessageReceived(bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts only after super.onCreate has returned.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports this class name to the monitoring agent; except in onCreate
        // the report comes before the super call.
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
        // Start and stop are reported to the app-state monitor under this class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
