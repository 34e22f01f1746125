// Stand-in for AMap location's AMapLocationListener (not served): receives the client's fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
