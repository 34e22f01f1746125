/*
 * Reports whether the device currently has a connected network, reaching the connectivity service
 * through the application context stored in ContentSpStore.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import telnezo.yycarofdriver.ContentProviderAndSp.ContentSpStore;

public class NetworkUtils {

    /**
     * 是否有可用网络: ConnectivityManager 报告有活动连接; 用 ContentSpStore 的应用 Context
     */
    public static boolean isNetworkAvailable() {
        // ContentSpStore.appContext must be set before this runs, or the getSystemService call
        // throws a NullPointerException.
        ConnectivityManager manager = (ConnectivityManager) ContentSpStore.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so the method returns false instead
        // of calling isConnected().
        return info != null && info.isConnected();
    }
}
