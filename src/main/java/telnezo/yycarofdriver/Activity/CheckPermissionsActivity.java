/*
 * Base activity that, on each resume, asks for any missing coarse and fine location permissions
 * until a request is refused, then points the user to the app's page in system settings. onResume
 * collects the missing permissions and requests them. onRequestPermissionsResult turns isNeedCheck
 * off at the first refusal, so later resumes stop asking. Subclasses also get helpers that open
 * the system location settings and that download an update package on a worker thread, show
 * progress in a dialog and hand the file to the package installer.
 */
package telnezo.yycarofdriver.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.ShowView.LoadingDialog;
import telnezo.yycarofdriver.Utils.SharedPrefs;
import telnezo.yycarofdriver.Utils.ToastUtils;

/**
 * 用到定位的页面的基类：回到前台时申请还没有的定位权限，被拒绝则提示去应用设置里打开（之后不再申请）；
 * 另提供打开系统定位设置和版本更新。
 */
public abstract class CheckPermissionsActivity extends BaseActivity {
    private static final int PERMISSION_REQUEST_CODE = 0;
    private String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Starts true and is only ever set to false, on a refusal; once it is false, this activity
     * instance never requests again.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            List<String> denied = new ArrayList<>();
            for (String permission : needPermissions) {
                // Only permissions not yet granted are requested; for example, with coarse granted
                // and fine missing, only fine is requested.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (!denied.isEmpty()) {
                // The result arrives in onRequestPermissionsResult under this request code; when
                // the list is empty, nothing is requested.
                ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
        // One refused entry is enough: the dialog is shown once and the loop stops, and an empty
        // grantResults array shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isNeedCheck = false;
                showMissingPermissionDialog();
                return;
            }
        }
    }

    private void showMissingPermissionDialog() {
        new ConfirmDialog(this, false, false, R.mipmap.a_, getString(R.string.g0), getString(R.string.g1),
                getString(R.string.ev), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Opens this app's details page, where the user can grant the permission by hand.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName())));
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    /**
     * 打开系统定位设置（定位不可用提示框的确认键）
     */
    protected void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 设置页的定位开关只显示系统定位状态，拨动时同样去系统定位设置，回来后onResume刷新开关
     */
    protected void onLocationSwitchToggled() {
        openLocationSettings();
    }

    /**
     * 版本更新：下载登录时保存的安装包地址，进度框显示下载进度，下载完后打开安装；失败则提示
     */
    protected void startVersionUpdate() {
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        // The package always goes to the same file in the external cache directory, so each
        // download overwrites the previous one.
        final File apk = new File(getExternalCacheDir(), "driver.apk");
        new Thread(() -> {
            // The URL is read from SharedPrefs "updateUrl" with "" as the default; the response
            // and the file stream are both closed when the try block exits.
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url((String) SharedPrefs.getInstance().get("updateUrl", "")).build()).execute();
                 OutputStream out = new FileOutputStream(apk)) {
                // A non-2xx status is turned into an exception so that it takes the same failure
                // path as a network error.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                InputStream in = response.body().byteStream();
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    // Percent of the bytes received so far over the declared body length; for
                    // example, 4096 of 8192 gives 50. The value is captured in a final local for
                    // the UI lambda.
                    final int progress = (int) ((done += n) * 100 / response.body().contentLength());
                    runOnUiThread(() -> dialog.setProgress(progress));
                }
                runOnUiThread(() -> {
                    dialog.dismiss();
                    // From Android N on, the file is shared through the app's FileProvider as a
                    // content URI; earlier versions take a plain file URI.
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
                    // The read-grant flag lets the installer open the content URI.
                    startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                });
            } catch (Exception e) {
                // Any exception during download or writing dismisses the dialog and shows a
                // failure toast on the UI thread.
                runOnUiThread(() -> {
                    dialog.dismiss();
                    ToastUtils.showCustomToast(this, getString(R.string.hj));
                });
            }
        }).start();
    }
}
