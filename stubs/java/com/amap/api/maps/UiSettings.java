// Stand-in for AMap's UiSettings (not served): the map's control switches, kept for the caller.
package com.amap.api.maps;

public class UiSettings {
    public boolean compassEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
