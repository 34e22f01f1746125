package telnezo.yycarofdriver.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.ShowView.ConfirmDialog;
import telnezo.yycarofdriver.Utils.SharedPrefs;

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
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            List<String> denied = new ArrayList<>();
            for (String permission : needPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (!denied.isEmpty()) {
                ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) return;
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
    protected void stopJpush() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 设置页的定位开关只显示系统定位状态，拨动时同样去系统定位设置，回来后onResume刷新开关
     */
    protected void resumeJpush() {
        stopJpush();
    }

    /**
     * 版本更新：用浏览器打开登录时保存的下载地址
     */
    protected void startVersionUpdate() {
        String updateUrl = (String) SharedPrefs.getInstance().get("updateUrl", "");
        if (!TextUtils.isEmpty(updateUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
        }
    }
}
