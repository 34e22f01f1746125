// Stand-in for JPush's JPushInterface (not served): keeps the tags and the stopped state in memory.
// Pushed messages reach the app as broadcasts with these action and extra names (DriverReceiver).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static Set<String> tags = Collections.emptySet();
    private static boolean stopped;

    /** Replaces the device's tags; an empty set clears them. */
    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        // JPush sends tags to its server asynchronously and reports the result later; here they
        // are set at once.
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
    }

    /** The tags last set (read by tests). */
    public static synchronized Set<String> currentTags() {
        return tags;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    /** A fixed id for this app on this device, made from its package name. */
    public static String getRegistrationID(Context context) {
        // JPush assigns this id from its server.
        return "1a" + Integer.toHexString(context.getPackageName().hashCode());
    }
}
