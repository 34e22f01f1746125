// Stand-in for AMap search's PoiItem (not served): one place from the POI data file PoiSearch reads.
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private double lat;
    private double lng;

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lng);
    }
}
