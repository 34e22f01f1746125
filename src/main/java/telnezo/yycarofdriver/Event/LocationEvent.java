/*
 * Pairs a location's display name with its coordinate point.
 */
package telnezo.yycarofdriver.Event;

import com.amap.api.services.core.LatLonPoint;

/**
 * 接单起点: 名称和坐标
 */
public class LocationEvent {
    private String locationName;
    private LatLonPoint latLonPoint;

    public LocationEvent(String locationName, LatLonPoint latLonPoint) {
        this.locationName = locationName;
        this.latLonPoint = latLonPoint;
    }

    public String getLocationName() {
        return locationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
