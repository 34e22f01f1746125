/*
 * Looks up the JPush registration ID through a static Context, returning null while that Context
 * is unassigned.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushRegistration {

    public static Context context;

    /**
     * 获取客户端的推送标识
     */
    public static String getRegistrationId() {
        return context != null ? JPushInterface.getRegistrationID(context) : null;
    }
}
