// Stand-in for the WeChat open SDK's WXAPIFactory (billing, not served): WeChat is not installed, so nothing
// registers or sends, unless a test's own call WXAPIFactory.installedForTest(true) says it is.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {
    private static volatile boolean installed;
    /** The last request sent while installed, read by tests. */
    public static volatile PayReq lastSent;

    /** For tests only. */
    public static void installedForTest(boolean isInstalled) {
        installed = isInstalled;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public int getWXAppSupportAPI() {
                // WeChat reports its supported API version here; this stub gives only 1 or 0.
                return installed ? 1 : 0; // any non-zero API level counts as supported
            }

            @Override
            public boolean registerApp(String id) {
                registeredAppId = installed ? id : null;
                return installed;
            }

            @Override
            public boolean sendReq(PayReq req) {
                if (!installed || registeredAppId == null) {
                    return false;
                }
                lastSent = req;
                return true;
            }
        };
    }
}
