/*
 * Runs the screen where a driver photographs a vehicle twice to finish an order. Each camera
 * result is compressed, uploaded through OssUploader, previewed in its ImageView and recorded in
 * uploadedPhotos under its request code. Once both codes are present, the confirm button turns on.
 * Pressing it first shows a hint dialog, and only after onEnsure does CompleteOrderPresenter send
 * the order with the photo map. Its success leads ConfirmPresenter to confirm the order number.
 * The order itself arrives as a sticky EventBus event, and the final success posts a sticky
 * RefreshEvent and closes the screen.
 */
package telnezo.yycarofdriver.Activity;

import android.content.Intent;
import android.os.Bundle;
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
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.CompleteOrderCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.ConfirmCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.CompleteOrderPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.ConfirmPresenter;
import telnezo.yycarofdriver.DriveOkhttp.api.util.NetworkUtils;
import telnezo.yycarofdriver.DriveOkhttp.api.util.StatusMessages;
import telnezo.yycarofdriver.Event.RefreshEvent;
import telnezo.yycarofdriver.GlideUtils.GlideImageLoader;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.OrderInfoHintDialog;
import telnezo.yycarofdriver.Utils.CommonUtils;
import telnezo.yycarofdriver.Utils.OssUploader;
import telnezo.yycarofdriver.Utils.PhotoFileManager;
import telnezo.yycarofdriver.Utils.ToastUtils;

@NBSInstrumented
public class OrderDetailsActivity extends BaseActivity implements OrderInfoHintDialog.OrderHintListener, TraceFieldInterface {
    @BindView(R.id.jb)
    ImageView titleImgLeft;
    @BindView(R.id.nk)
    TextView  titleImgCenter;
    @BindView(R.id.nl)
    ImageView  titleImgRight;
    @BindView(R.id.eo)
    ImageView takePicIndex1;
    @BindView(R.id.eq)
    ImageView takePicIndex2;
    @BindView(R.id.er)
    TextView orderDetailsConfirm;

    /**
     * The request codes serve both as keys in uploadedPhotos and as switch labels in the upload
     * callback, which compiles because final fields with constant initializers are compile-time
     * constants.
     */
    private final int requestCodeOne = 111;
    private final int requestCodeTwo = 222;
    /**
     * Maps a request code (111 or 222) to the bucket string the uploader reports back; written
     * from the upload callback, checked by updateConfirmButton and handed whole to completeOrder.
     */
    private ConcurrentHashMap<Integer, String> uploadedPhotos = new ConcurrentHashMap<>();
    /**
     * Set only by onEnsure and never cleared, so after the first acceptance every later confirm
     * goes straight to the network request.
     */
    private boolean hintConfirmed;
    /**
     * Filled only by the sticky event handler; confirmOrder and submitOrder both read it, so they
     * rely on that event having been delivered first.
     */
    private QueryOrderInfo.OrderInfo orderInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.ae;
    }

    @Override
    protected void initData() throws Exception {
        initTitleBar();
        // Stays disabled until updateConfirmButton sees both photos recorded, so a confirm cannot
        // be pressed before then.
        orderDetailsConfirm.setEnabled(false);
    }


    private void initTitleBar() {
        titleImgLeft.setImageResource(R.mipmap.ar);
        titleImgCenter.setText(getString(R.string.bk));
        titleImgRight.setVisibility(View.GONE);
    }


    /**
     * Sticky, so an OrderInfo posted before this screen subscribed is still delivered; it is
     * handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderInfo(QueryOrderInfo.OrderInfo event) {
        orderInfo = event;
    }

    @SuppressWarnings("unused")
    public void TitleLeft(View view) {
        finish();
    }

    @SuppressWarnings("unused")
    public void TakePicOne(View view) {
        // takePhoto is inherited; its result comes back through onActivityResult with this request
        // code, which picks the preview slot and the object name prefix.
        takePhoto(requestCodeOne);
    }


    @SuppressWarnings("unused")
    public void TakePicTwo(View view) {
        takePhoto(requestCodeTwo);
    }

    @SuppressWarnings("unused")
    public void TakePicConfirm(View view) {
        confirmOrder();
    }

    /**
     * Two-step flow: the first call only shows the hint dialog with this activity as listener, and
     * onEnsure sets the flag and calls back in to take the else branch.
     */
    private void confirmOrder() {
        if (!hintConfirmed) {
            new OrderInfoHintDialog(this, getString(R.string.ej), getString(R.string.dk), getString(R.string.dy),
                    false, this).show();
        } else {
            // Maps each outcome to UI: toasts for network and error messages, the loading
            // indicator for start and end, LoginActivity on onFailure, and submitOrder on success.
            CompleteOrderPresenter presenter = new CompleteOrderPresenter(this, new CompleteOrderCallback() {
                @Override
                public void onNoNetwork() {
                    ToastUtils.showTopToast(OrderDetailsActivity.this, getString(R.string.fu));
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showTopToast(OrderDetailsActivity.this, StatusMessages.getStatusText(message));
                }

                @Override
                public void onRequestStart() {
                    showLoading(getString(R.string.f8));
                }

                @Override
                public void onSuccess(DriverBaseData response) {
                    submitOrder();
                }

                @Override
                public void onMessage(String message) {
                    ToastUtils.showTopToast(OrderDetailsActivity.this, message);
                }

                @Override
                public void onErrorDetail(String message, String detail) {
                    ToastUtils.showTopToast(OrderDetailsActivity.this, detail);
                }

                @Override
                public void onFailure(String message) {
                    startActivity(new Intent(OrderDetailsActivity.this, LoginActivity.class));
                }

                @Override
                public void onRequestEnd() {
                    hideLoading();
                }
            });

            // Sends the order together with the whole photo map, keyed by request code.
            presenter.completeOrder(orderInfo, uploadedPhotos);
        }

    }

    /**
     * Second request, made only after completeOrder succeeds; it confirms by order number with the
     * flag set to true.
     */
    private void submitOrder() {
        ConfirmPresenter presenter = new ConfirmPresenter(this, new ConfirmCallback() {
            @Override
            public void onNoNetwork() {
                ToastUtils.showTopToast(OrderDetailsActivity.this, getString(R.string.fu));
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onRequestStart() {
                showLoading(getString(R.string.f8));
            }

            @Override
            public void onSuccess(DriverBaseData response) {
                // Posted sticky so a subscriber that registers later still receives the refresh
                // after this screen has finished.
                EventBus.getDefault().postSticky(new RefreshEvent(true));
                finish();
            }

            @Override
            public void onMessage(String message) {
                ToastUtils.showTopToast(OrderDetailsActivity.this, message);
            }

            @Override
            public void onErrorDetail(String message, String detail) {
                ToastUtils.showTopToast(OrderDetailsActivity.this, detail);
            }

            @Override
            public void onFailure(String message) {
                startActivity(new Intent(OrderDetailsActivity.this, LoginActivity.class));
            }

            @Override
            public void onRequestEnd() {
                hideLoading();
            }
        });
        presenter.confirmOrder(orderInfo.getOrderNo(), true);
    }

    @Override
    public void onEnsure() {
        hintConfirmed = true;
        confirmOrder();
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传服务器
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK is handled, so a cancelled capture leaves the map and previews
            // untouched. The inherited photoFile is compressed even for an unrecognised request
            // code, which then uploads nothing.
            File imageFile = PhotoFileManager.getInstance(this).compressToFile(photoFile);
            if (requestCode == requestCodeOne) {
                // The UUID suffix gives every upload a new object name, so retaking photo one
                // never reuses the earlier key.
                String objectName = "Android_Vehicle1Success" + CommonUtils.generateUuid();
                uploadPhoto(imageFile.getAbsolutePath(), requestCodeOne, objectName);
            } else if (requestCode == requestCodeTwo) {
                String objectName = "Android_Vehicle2Success" + CommonUtils.generateUuid();
                uploadPhoto(imageFile.getAbsolutePath(), requestCodeTwo, objectName);
            }
        }


    }

    /**
     * 上传图片
     *
     * @param imageFile 待上传的文件
     */
    private void uploadPhoto(final String imageFile, int requestCode, String objectKey) {
        //测试网络是否有效
        if (!NetworkUtils.isNetworkAvailable()) {
            // Without a network nothing is uploaded and no loading indicator is shown.
            ToastUtils.showTopToast(this, getString(R.string.fu));
        } else {
            // Each path after this hides the indicator again: upload success, upload failure, or
            // an exception thrown while starting the upload.
            showLoading(getString(R.string.f8));
            try {
                OssUploader.uploadImage(imageFile, getApplicationContext(), "VehicleLicense", objectKey,
                        requestCode, new OssUploader.UploadCallback() {
                            @Override
                            public void onUploadSuccess(String objectKey, String bucket, int requestCode) {
                                hideLoading();
                                try {
                                    // Switches on the request code the uploader hands back, which
                                    // shadows the outer parameter. Each known slot loads the local
                                    // file into its preview, records the bucket, rechecks the
                                    // button and drops the photo file.
                                    switch (requestCode) {
                                        case requestCodeOne:
                                            GlideImageLoader.getInstance().loadImage(OrderDetailsActivity.this,
                                                    imageFile, takePicIndex1);
                                            putPhotoUrl(requestCode, bucket);
                                            updateConfirmButton();
                                            clearTakenPhoto();
                                            break;
                                        case requestCodeTwo:
                                            GlideImageLoader.getInstance().loadImage(OrderDetailsActivity.this,
                                                    imageFile, takePicIndex2);
                                            putPhotoUrl(requestCode, bucket);
                                            updateConfirmButton();
                                            clearTakenPhoto();
                                            break;
                                        default:
                                            // An unknown code records nothing and only drops the
                                            // photo file.
                                            clearTakenPhoto();
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onUploadFailure(PutObjectRequest request,
                                                        ClientException clientException, ServiceException serviceException, int requestCode) {
                                hideLoading();
                                // The SDK gives one of the two: the service's error, or the
                                // client's (e.g. no network) with a null serviceException.
                                showHintDialog(null, serviceException != null ? serviceException.getRawMessage() : clientException.getMessage());

                            }
                        });
            } catch (Exception e) {
                // Catches exceptions thrown synchronously by uploadImage; failures reported by the
                // SDK arrive in onUploadFailure instead.
                e.printStackTrace();
                hideLoading();
                showHintDialog(null, e.toString());
            }
        }

    }

    /**
     * 更新确认按钮
     */
    private void updateConfirmButton() {
        // Only keys 111 and 222 can exist, and a retake replaces rather than adds, so size 2 means
        // both slots are filled; nothing here disables the button again.
        if (uploadedPhotos.size() == 2) {
            orderDetailsConfirm.setEnabled(true);
            orderDetailsConfirm.setSelected(true);
        }
    }

    /**
     * 保存图片Url
     */
    private void putPhotoUrl(int index, String bucket) {
        // A retaken photo overwrites its entry instead of adding one. Example: uploading slot 111
        // gives {111: b1}, retaking 111 gives {111: b2} with size still 1, and uploading 222
        // brings size to 2. replace(key, old, new) swaps only if the value is still old.
        if (uploadedPhotos.size() > 0) {
            for (Integer key : uploadedPhotos.keySet()) {
                if (key == index) {
                    uploadedPhotos.replace(index, uploadedPhotos.get(index), bucket);
                    return;
                }
            }
        }
        uploadedPhotos.put(index, bucket);
    }

    private void clearTakenPhoto() {
        // Drops the reference to the captured file once its upload has been handled.
        if (photoFile != null) {
            photoFile = null;
        }
    }


    /**
     * Reuses the hint dialog to show content as its message with the same button labels. It passes
     * no listener, so this activity's onEnsure is not reached from it, and title is not passed on.
     */
    public void showHintDialog(String title, String content) {
        new OrderInfoHintDialog(this, content, getString(R.string.dk),
                getString(R.string.dy), false, null).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracing starts after super.onCreate, whereas the other lifecycle hooks report to the NBS
        // agent before calling super.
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
        // Start and stop are reported to the NBS application state monitor, keyed by class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
