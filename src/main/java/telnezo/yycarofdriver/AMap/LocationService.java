/*
 * Runs as a foreground service that receives AMap location fixes and, while an order is in
 * progress, stores each fix in DriveStore and uploads the whole stored queue. onCreate starts the
 * location client, and onLocationChanged stores a fix and starts an upload unless one is already
 * running. On success, the upload callback rewrites the queue so that it keeps only the rows added
 * while the request was in flight. The uploading flag and sentUpTo are shared between
 * onLocationChanged and the callback, and no new upload is started while the flag is set.
 * "ServiceIsRun" in ContentSpStore is set to "true" on create and "false" on destroy.
 */
package telnezo.yycarofdriver.AMap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveLocaInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.callback.LocationUploadCallback;
import telnezo.yycarofdriver.DriveOkhttp.api.request3.LocationUploadRequest;
import telnezo.yycarofdriver.MyAidlInterface;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Service.NotificationIds;
import telnezo.yycarofdriver.Session.DriveStore;

/**
 * 后台定位：有进行中的订单（"status"和"RuningOrderNo"不为空）时，每次定位存入DriveStore，
 * 再把存下的定位一起上传，上传成功后删掉已上传的。"ServiceIsRun"记录服务是否在运行。
 */
public class LocationService extends Service implements AMapLocationListener {
    /**
     * Interval between location requests in milliseconds: 10 * 1000 = 10000, so one fix about
     * every ten seconds.
     */
    private static final long INTERVAL = 10 * 1000;
    private AMapLocationClient locationClient;
    private DriveStore driveStore;
    /**
     * Set at the start of upload() and cleared when the request ends or reports no network; while
     * it is set, new fixes are only stored.
     */
    private boolean uploading;
    // 本次上传的最后一条定位的时间戳
    private long sentUpTo;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns a stub whose only shown method reports this class's simple name,
        // "LocationService".
        return new MyAidlInterface.MyAidlStub() {
            @Override
            public String getServiceName() {
                return LocationService.class.getSimpleName();
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForegroundService启动的服务须尽快调用startForeground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The same string resource serves as the channel id here and in the notification
            // builder below; the two must match for the foreground notification to post on Android
            // O and later.
            manager.createNotificationChannel(new NotificationChannel(getString(R.string.d_),
                    "LocationService", NotificationManager.IMPORTANCE_LOW));
            startForeground(NotificationIds.foregroundId, new Notification.Builder(this, getString(R.string.d_))
                    .setSmallIcon(R.mipmap.ag)
                    .setContentTitle(getString(R.string.d8))
                    .setContentText(getString(R.string.dc))
                    .build());
        }
        // Marked as running before the location client starts, so the flag is already "true" when
        // the first fix arrives.
        ContentSpStore.putValue("ServiceIsRun", "true");
        driveStore = DriveStore.getInstance(getApplicationContext());
        // High-accuracy mode with address lookup, so each fix carries the address and city that
        // are copied into the stored bean.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(INTERVAL);
        option.setNeedAddress(true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        // From here on, fixes are delivered to onLocationChanged on this service.
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Both values are read again on each fix, so clearing either of them in ContentSpStore
        // stops recording at the next fix.
        String status = ContentSpStore.getValue("status", "");
        String orderNo = ContentSpStore.getValue("RuningOrderNo", "");
        // A fix is dropped when its AMap error code is non-zero, or when either the status or the
        // running order number is empty.
        if (location.getErrorCode() != 0 || TextUtils.isEmpty(status) || TextUtils.isEmpty(orderNo)) {
            return;
        }
        DriveLocaInfoBean bean = new DriveLocaInfoBean();
        bean.setOrderNo(orderNo);
        bean.setStatus(status);
        bean.setLatitude(String.valueOf(location.getLatitude()));
        bean.setLongitude(String.valueOf(location.getLongitude()));
        bean.setAddress(location.getAddress());
        bean.setCity(location.getCity());
        // The stamp is the device time at storing, not the fix time; upload() relies on it to tell
        // which stored rows were sent.
        bean.setDateStamp(System.currentTimeMillis());
        driveStore.insert(bean);
        // While an earlier upload is still in flight, this fix stays in DriveStore and goes out
        // with the next upload.
        if (!uploading) {
            upload();
        }
    }

    private void upload() {
        // upload() is only called right after an insert, so the list holds at least the fix just
        // stored and get(size - 1) has an element.
        List<DriveLocaInfoBean> beans = driveStore.loadAll();
        uploading = true;
        // Remembers the stamp of the last row in the batch being sent; rows inserted later carry a
        // larger stamp as long as the device clock moves forward.
        sentUpTo = beans.get(beans.size() - 1).getDateStamp();
        new LocationUploadRequest(new LocationUploadCallback() {
            @Override
            public void onSuccess(DriverBaseData data) {
                // 上传期间新存入的定位留到下次上传
                List<DriveLocaInfoBean> rest = new ArrayList<>();
                // Rows with a stamp above sentUpTo were inserted during the request and are kept;
                // every other row is treated as uploaded.
                for (DriveLocaInfoBean bean : driveStore.loadAll()) {
                    if (bean.getDateStamp() > sentUpTo) {
                        rest.add(bean);
                    }
                }
                // The table is emptied and only the kept rows are inserted again. For example,
                // stored stamps 1000, 11000 and 21000 with sentUpTo 11000 leave only 21000.
                driveStore.deleteAll();
                for (DriveLocaInfoBean bean : rest) {
                    driveStore.insert(bean);
                }
            }

            @Override
            public void onRequestEnd() {
                // Clearing the flag lets the next fix start a new upload.
                uploading = false;
            }

            // 没有网络、上传失败或登录过期时定位留在DriveStore里，下次定位时再传
            @Override
            public void onNoNetwork() {
                // This path clears the flag itself as well, so the next fix retries with
                // everything still stored.
                uploading = false;
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onErrorDetail(String id, String error) {
            }
        }).uploadLocations(beans);
    }

    @Override
    public void onDestroy() {
        // Fix delivery stops before the running flag is set back to "false".
        locationClient.stopLocation();
        ContentSpStore.putValue("ServiceIsRun", "false");
        super.onDestroy();
    }
}
