// Stand-in for AMap location's AMapLocationClient (a device, not served): once started it reports the position
// that system property "amap.location" = "lat,lng,address,city" gives, on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String DEFAULT_LOCATION = "30.5728,104.0668,四川省成都市武侯区天府大道,成都市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentFix(option.needAddress));
            }
            if (option.interval > 0) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    /**
     * The context is ignored here, while AMap's client uses it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports one fix, then one per interval (if the option sets one) until stopLocation. */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    /** The fix the setting gives; a setting that cannot be read gives error code 1 and no position. */
    static AMapLocation currentFix(boolean needAddress) {
        String s = System.getProperty("amap.location", DEFAULT_LOCATION);
        try {
            String[] p = s.split(",", 3);
            int lastComma = p[2].lastIndexOf(',');
            String address = lastComma < 0 ? p[2] : p[2].substring(0, lastComma);
            String city = lastComma < 0 ? "" : p[2].substring(lastComma + 1);
            return new AMapLocation(0, Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                    needAddress ? address : null, needAddress ? city : null);
        } catch (RuntimeException e) {
            return new AMapLocation(1, 0, 0, null, null);
        }
    }
}
