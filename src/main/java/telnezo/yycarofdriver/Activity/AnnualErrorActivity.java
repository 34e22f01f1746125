/*
 * Lets a driver report a problem with an annual-inspection order: pick one of two error types,
 * attach up to two photos uploaded through OssUploader, then submit through
 * AnnualCompletePresenter. The order arrives through a sticky AnnualInfoEvent and must be set
 * before initView reads its plate number. Each photo goes from camera result to compression to
 * upload, and only then is appended to the parallel lists uploadedUrls and localPaths that the
 * adapter shows; a delete removes the same index from both lists. A successful submit posts a
 * RefreshEvent and closes the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import telnezo.yycarofdriver.Adapter.TakePicItemAdapter;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AnnualCompleteCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.util.NetworkUtils;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.AnnualCompletePresenter;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.RecyclerViewUtils.ItemLeftSpaceDecoration;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.OssUploader;
import telnezo.yycarofdriver.Utils.PhotoFileManager;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 年审报错界面
 * 功能描述: 选择报错原因，上传报错截图并提交
 */
@NBSInstrumented
public class AnnualErrorActivity extends BaseActivity implements TakePicItemAdapter.OnPicDeleteListener, TraceFieldInterface{
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.nl)
    ImageView titleImgRight;

    @BindView(R.id.cq)
    TextView annualErrorPlateNo;

    @BindView(R.id.cs)
    ImageView annualErrorImgOne;

    @BindView(R.id.cu)
    ImageView annualErrorImgTwo;

    @BindView(R.id.cx)
    RecyclerView annualErrorRecyclerView;

    private LinearLayoutManager layoutManager;
    private ItemLeftSpaceDecoration spaceDecoration;
    private TakePicItemAdapter picAdapter;
    /**
     * Holds the local file paths shown by picAdapter; it stays index-aligned with uploadedUrls,
     * because both lists are appended together only after an upload succeeds.
     */
    private List<String> localPaths;
    /**
     * This is a final int set to a constant, so it can serve as a case label in the upload
     * callback's switch; onPicDelete also uses it to accept deletes.
     */
    private final int takePhotoRequestCode = 7777;
    /**
     * Holds the remote URLs of uploaded photos, which are sent as the attachment list on submit;
     * the list may be empty.
     */
    private List<String> uploadedUrls;
    private AnnualOrder order;
    /**
     * Holds the code of the chosen error type, set by selectErrorOne or selectErrorTwo; it stays
     * null until one of them runs.
     */
    private String errorType;

    @BindView(R.id.cz)
    TextView error_post;

    @BindView(R.id.cw)
    LinearLayout chooseLayout;

    @BindView(R.id.cy)
    RelativeLayout takePicLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    protected void initData()throws Exception  {
        //view总管家
        initTitle();
        initView();
    }

    /**
     * Sticky, so an order posted before this screen opened is still delivered; initView reads
     * order.getPlateNo() and will throw if no event has arrived by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAnnualOrderInfo(AnnualInfoEvent order){
        this.order = order.getOrder();
    }

    private void initView(){
        annualErrorPlateNo.setText(getString(R.string.gz)+": "+order.getPlateNo());

        uploadedUrls = new ArrayList<>();
        localPaths = new ArrayList<>();

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        annualErrorRecyclerView.setLayoutManager(layoutManager);
        annualErrorRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The null check stops a repeated initView from stacking a second spacing decoration on
        // the RecyclerView.
        if (spaceDecoration == null) {
            spaceDecoration = new ItemLeftSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.cl));
            annualErrorRecyclerView.addItemDecoration(spaceDecoration);
        }

        // This activity is passed as the OnPicDeleteListener, and onPicDelete acts only when from
        // equals takePhotoRequestCode.
        picAdapter = new TakePicItemAdapter(true,localPaths, takePhotoRequestCode, false,AnnualErrorActivity.this,AnnualErrorActivity.this);
        annualErrorRecyclerView.setAdapter(picAdapter);
    }

    private void initTitle(){
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.d1));
        titleImgRight.setVisibility(View.GONE);
    }

    public void TitleLeft(View view) {
        finish();
    }

    /**
     * Bound to two views that both select the first error type; the two image views act as a radio
     * pair, so selecting one deselects the other, and the code and UI are refreshed on every tap.
     */
    @OnClick(value = {R.id.cs,R.id.ct})
    public void selectErrorOne(){
        if(!annualErrorImgOne.isSelected()){
            annualErrorImgOne.setSelected(true);
            annualErrorImgTwo.setSelected(false);
        }
        errorType = "06";
        updateErrorUi();
    }

    @OnClick(value = {R.id.cu,R.id.cv})
    public void selectErrorTwo(){
        if(!annualErrorImgTwo.isSelected()){
            annualErrorImgTwo.setSelected(true);
            annualErrorImgOne.setSelected(false);
        }
        errorType = "07";
        updateErrorUi();
    }

    @OnClick(value = R.id.cy)
    public void TakePhoto(){
        // Passes takePhotoRequestCode, the code that onActivityResult checks before it uploads.
        takePhoto(takePhotoRequestCode);
    }

    /**
     * Submits the examined uid and order number from order, the chosen errorType and the photo
     * URLs uploaded so far.
     */
    @OnClick(value = R.id.cz)
    public void AnnualErrorPost(){
        // The callback's onRequestStart shows the loading dialog and onRequestEnd hides it; onError does
        // nothing.
        new AnnualCompletePresenter(this, new AnnualCompleteCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(AnnualErrorActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData driverBaseData) {
                // RefreshEvent is posted without sticky, so only subscribers registered at this
                // moment receive it before the screen finishes.
                EventBus.getDefault().post(new RefreshEvent(true));
                AnnualErrorActivity.this.finish();
            }

            @Override
            public void onFailure(String error) {
                // A failure opens the login screen and leaves this screen open beneath it.
                startActivity(new Intent(AnnualErrorActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(AnnualErrorActivity.this, message);
            }

            @Override
            public void onErrorDetail(String error, String url) {
                // Joins the error text and the request URL with no separator.
                ToastUtils.showTopToast(AnnualErrorActivity.this, error + url);
            }

            @Override
            public void onRequestEnd() {
                AnnualErrorActivity.this.hideLoading();
            }
        }).completeAnnual(order.getUidExamined(),order.getOrderNo(),errorType,uploadedUrls);
    }

    private void updateErrorUi(){
        error_post.setVisibility(View.VISIBLE);
        // Type one shows chooseLayout; type two makes it INVISIBLE, which, unlike GONE, keeps its
        // space in the layout.
        if(annualErrorImgOne.isSelected()){
            chooseLayout.setVisibility(View.VISIBLE);
        }else if(annualErrorImgTwo.isSelected()){
            chooseLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPicDelete(int position, int from) {
        // Deletes tagged with any other code are ignored. The same position is removed from both
        // lists to keep them aligned; for example, with two photos, deleting index 0 leaves one,
        // the size drops below 2, and the capture entry shows again.
        if (from == takePhotoRequestCode) {
            uploadedUrls.remove(position);
            localPaths.remove(position);
            // A full refresh follows, because the removal shifts every later item.
            picAdapter.notifyDataSetChanged();
            if(localPaths.size()<2){
                takePicLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is handled; the loading dialog shown here is hidden later by
        // uploadImage or its callbacks.
        if (resultCode == RESULT_OK) {
            showLoading(getString(R.string.f8));
            // photoFile is not declared in this class; it is compressed here, and the resulting
            // file is the one uploaded.
            File file = PhotoFileManager.getInstance(this).compressToFile(photoFile);
            if (requestCode == takePhotoRequestCode) {
                // Appending a generated UUID gives each upload its own object key under the same
                // prefix.
                String objectKey = "Android_Annual_Error" + CommonUtils.generateUuid();
                uploadImage(file.getAbsolutePath(), takePhotoRequestCode,objectKey);
            }
        }
    }

    /**
     * With no network, only a toast is shown, and the loading dialog shown by the caller is hidden.
     */
    private void uploadImage(final String filePath, int requestCode, String objectKey) {
        if (!NetworkUtils.isNetworkAvailable()) {
            hideLoading();
            ToastUtils.showTopToast(AnnualErrorActivity.this, getString(R.string.fu));
        } else {
            try {
                // The callback's switch branches on its requestCode argument, so the code passed
                // here decides whether the photo gets recorded.
                OssUploader.uploadImage(filePath, getApplicationContext(), "Driver", objectKey, requestCode, new OssUploader.UploadCallback() {
                    @Override
                    public void onUploadSuccess(String objectKey, String url, int requestCode) {
                        AnnualErrorActivity.this.hideLoading();
                        switch (requestCode) {
                            case takePhotoRequestCode:
                                try {
                                    // URL and path are appended in the same step, so index i of
                                    // each list refers to the same photo.
                                    uploadedUrls.add(url);
                                    localPaths.add(filePath);
                                    // Refreshes the position of the new last photo, for example
                                    // index 1 after the second upload.
                                    picAdapter.notifyItemChanged(localPaths.size() - 1);
                                    // 最多两张截图，满了隐藏拍照入口
                                    if (localPaths.size() == 2) {
                                        takePicLayout.setVisibility(View.GONE);
                                    }
                                    // Drops the reference to the captured file once the photo is
                                    // recorded.
                                    clearPending();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                break;
                            default:
                                clearPending();
                                break;
                        }
                    }

                    // The SDK gives one of the two: the service's error, or the client's (e.g. no
                    // network) with a null serviceException.
                    @Override
                    public void onUploadFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException, int requestCode) {
                        AnnualErrorActivity.this.hideLoading();
                        showHintDialog(null, serviceException != null ? serviceException.getRawMessage() : clientExcepion.getMessage());
                    }
                });
            } catch (Exception ex) {
                // An exception thrown while starting the upload also hides the loading dialog and
                // shows its text in the hint dialog.
                ex.printStackTrace();
                hideLoading();
                showHintDialog(null, ex.toString());
            }
        }
    }

    /**
     * Shows info in an OrderInfoHintDialog, with two fixed string resources as its other texts.
     */
    public void showHintDialog(String title,String info) {
        OrderInfoHintDialog dialog = new OrderInfoHintDialog(this,info,getString(R.string.dk),getString(R.string.dy),false,null);
        dialog.show();
    }

    /**
     * Releases the inherited photoFile reference after an upload result has been handled.
     */
    private void clearPending() {
        if (photoFile != null) {
            photoFile = null;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The tracing hooks below follow AboutAppActivity: tracing starts after super.onCreate,
        // and post-create, post-resume, start and stop are reported before calling super.
        NBSTraceEngine.startTracing(getClass().getName());
    }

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
