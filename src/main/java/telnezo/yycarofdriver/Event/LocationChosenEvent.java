/*
 * Carries one map point for a location screen to start from.
 */
package telnezo.yycarofdriver.Event;

import com.amap.api.services.core.LatLonPoint;

/**
 * 选择地址时地图的起始中心点
 */
public class LocationChosenEvent {
    private LatLonPoint point;

    public LocationChosenEvent(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
