// Stand-in for AMap's UiSettings (not served): the map's control switches; the stand-in map draws no controls.
package com.amap.api.maps;

public class UiSettings {
    public void setCompassEnabled(boolean enabled) {
    }
}
