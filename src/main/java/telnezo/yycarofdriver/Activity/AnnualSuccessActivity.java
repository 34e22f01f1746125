/*
 * Shows the plate number of an AnnualOrder, lets the driver photograph an image for it, uploads
 * that image and submits the order as complete. The order arrives as a sticky AnnualInfoEvent.
 * BaseActivity's EventBus registration delivers it before initData runs, so initView can read it.
 * Tapping the image or its placeholder layout opens the camera, and onActivityResult compresses
 * the shot and passes it to uploadImage. On success the upload callback stores the returned md5,
 * swaps the placeholder for the photo and enables the post button. postAnnualOrder then sends the
 * collected md5 list with the order ids and, on success, broadcasts a refresh and closes.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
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

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrder;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.AnnualCompleteCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.AnnualCompletePresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.util.NetworkUtils;
import telnezo.yycarofdriver.Event.AnnualInfoEvent;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.OssUploader;
import telnezo.yycarofdriver.Utils.PhotoFileManager;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class AnnualSuccessActivity extends BaseActivity {

    @BindView(R.id.nk)
    TextView titleImgCenter;
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nl)
    ImageView titleImgRight;
    @BindView(R.id.d0)
    TextView annualSuccessPlateNo;
    @BindView(R.id.d3)
    ImageView annualSuccessImg;
    @BindView(R.id.d2)
    RelativeLayout annualSuccessLayout;
    @BindView(R.id.d4)
    TextView annualSuccessPost;
    /**
     * Serves as both the camera request code and the upload type, so onActivityResult and the
     * upload callback's switch recognise the same photo by this one value.
     */
    private final int takePhotoRequestCode = 0;
    /**
     * Holds the md5 values returned by each successful upload, which postAnnualOrder sends. Each
     * retake appends another entry rather than replacing the earlier one.
     */
    private List<String> plateImagePaths;
    /**
     * Set only by the sticky subscriber. If no AnnualInfoEvent was posted, initView throws on it,
     * BaseActivity.onCreate swallows the exception and plateImagePaths stays null.
     */
    private AnnualOrder annualOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    protected void initData() throws Exception {
        initTitle();
        initView();
    }

    /**
     * The subscription is sticky, so an event posted before this screen opened is delivered while
     * BaseActivity.onCreate registers. With MAIN mode and registration on the main thread, that
     * delivery happens immediately, ahead of initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAnnualOrderInfo(AnnualInfoEvent annualInfoEvent) {
        annualOrder = annualInfoEvent.getOrder();
    }

    private void initTitle() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.d5));
        titleImgRight.setVisibility(View.GONE);
    }

    private void initView() {
        annualSuccessPlateNo.setText(getString(R.string.gz) + ": " + annualOrder.getPlateNo());
        plateImagePaths = new ArrayList<>();
    }

    /**
     * The photo and its placeholder layout both start the same capture. BaseActivity.takePhoto
     * records photoFile, which onActivityResult later compresses.
     */
    @OnClick(R.id.d3)
    public void takeAnnualPic() {
        takePhoto(takePhotoRequestCode);
    }

    @OnClick(R.id.d2)
    public void takeAnnualFirstPic() {
        takePhoto(takePhotoRequestCode);
    }

    /**
     * Submits the order with its examined uid, order number, the fixed code "08" and the uploaded
     * md5 list. The presenter's callbacks drive the loading view, toasts and navigation.
     */
    @OnClick(R.id.d4)
    public void postAnnualOrder() {
        new AnnualCompletePresenter(this, new AnnualCompleteCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(AnnualSuccessActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String s) {
            }

            // onRequestStart shows the loading view when the request begins and onRequestEnd hides it.
            @Override
            public void onRequestStart() {
                AnnualSuccessActivity.this.showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData driverBaseData) {
                // EventBus subscribers are told to refresh before this screen closes.
                EventBus.getDefault().post(new RefreshEvent(true));
                finish();
            }

            // onFailure means the login has expired.
            @Override
            public void onFailure(String s) {
                startActivity(new Intent(AnnualSuccessActivity.this, LoginActivity.class));
            }

            @Override
            public void onMessage(String s) {
                ToastUtils.showTopToast(AnnualSuccessActivity.this, s);
            }

            @Override
            public void onErrorDetail(String s, String s1) {
                ToastUtils.showTopToast(AnnualSuccessActivity.this, s + s1);
            }

            @Override
            public void onRequestEnd() {
                AnnualSuccessActivity.this.hideLoading();
            }
        }).completeAnnual(annualOrder.getUidExamined(), annualOrder.getOrderNo(), "08", plateImagePaths);
    }

    /**
     * Closes the screen without submitting, so any md5 values collected in plateImagePaths are
     * dropped with it.
     */
    public void TitleLeft(View view) {
        finish();
    }

    /**
     * Connectivity is checked before the loading view appears, so with no network only a toast
     * shows. Otherwise the loading view stays up until one of the two callbacks or the catch block
     * hides it. uploadType is echoed back by the callback to choose its branch.
     */
    private void uploadImage(String imagePath, final int uploadType, String uploadFilename) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showTopToast(this, getString(R.string.fu));
        } else {
            showLoading(getString(R.string.f8));
            try {
                OssUploader.uploadImage(imagePath, getApplicationContext(), "VehicleLicense", uploadFilename, uploadType, new OssUploader.UploadCallback() {
                    @Override
                    public void onUploadSuccess(String filename, String md5, int uploadType) {
                        hideLoading();
                        switch (uploadType) {
                            // Only the camera photo's type updates the screen; any other type just
                            // drops the photo reference.
                            case takePhotoRequestCode:
                                try {
                                    plateImagePaths.add(md5);
                                    annualSuccessLayout.setVisibility(View.INVISIBLE);
                                    annualSuccessImg.setVisibility(View.VISIBLE);
                                    GlideImageLoader.getInstance().loadImage(AnnualSuccessActivity.this, imagePath, annualSuccessImg);
                                    //enable confirm
                                    annualSuccessPost.setEnabled(true);
                                    // This only clears the photoFile reference; the file on disk
                                    // is left as it is.
                                    clearPhotoFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                clearPhotoFile();
                                break;
                        }
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException, int uploadType) {
                        hideLoading();
                        // The SDK gives one of the two: the service's error, or the client's
                        // (e.g. no network) with a null serviceException.
                        showHintDialog(null, serviceException != null ? serviceException.getRawMessage() : clientExcepion.getMessage());
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while starting the upload, as distinct from failures
                // reported later through onUploadFailure, and shows their text in the same dialog.
                e.printStackTrace();
                hideLoading();
                showHintDialog(null, e.toString());
            }
        }
    }

    private void clearPhotoFile() {
        if (photoFile != null) {
            photoFile = null;
        }
    }

    /**
     * The hint argument is ignored; only rawMessage is shown, so each caller passes its error text
     * there.
     */
    public void showHintDialog(String hint, String rawMessage) {
        new OrderInfoHintDialog(this, rawMessage, getString(R.string.dk), getString(R.string.dy), false, null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns another result code and leaves photoFile set, so the next
        // takePhoto simply overwrites it.
        if (resultCode == RESULT_OK) {
            // photoFile comes from BaseActivity.takePhoto. Compression happens before the request
            // code check, so it runs for any successful result.
            File file = PhotoFileManager.getInstance(this).compressToFile(photoFile);
            if (requestCode == takePhotoRequestCode) {
                // Appending CommonUtils.generateUuid() gives each upload its own object name.
                String uploadFilename = "Android_AnnualSuccess" + CommonUtils.generateUuid();
                uploadImage(file.getAbsolutePath(), takePhotoRequestCode, uploadFilename);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate, so the layout binding and initData in BaseActivity
        // run before it.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports this class name to the monitoring agent before delegating to
        // the superclass.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    /**
     * Called when the activity is no longer visible to the user.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
