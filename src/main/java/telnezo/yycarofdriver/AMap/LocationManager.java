/*
 * Reports whether the system location service can be used: true when either the GPS provider or
 * the network provider is enabled. Callers reach it through one shared instance created when the
 * class loads.
 */
package telnezo.yycarofdriver.AMap;

import android.content.Context;

/**
 * 系统定位服务是否打开（GPS或网络定位任一打开即可用）
 */
public class LocationManager {
    private static LocationManager instance = new LocationManager();

    public static LocationManager getInstance() {
        return instance;
    }

    public boolean isLocationEnabled(Context context) {
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }
}
