/*
 * Carries a picked address between screens as region, title, detail, coordinates and a collected
 * marker.
 */
package telnezo.yycarofdriver.Event;

/**
 * 选中的地址: 区域(城市), 名称, 详细地址, 坐标; collected 为 "true" 时来自常用地址
 */
public class AddressSelectedEvent {
    private String region;
    private String title;
    private String detail;
    private double latitude;
    private double longitude;
    private String collected;

    /**
     * The constructor takes values in field order: region, title, detail, latitude, longitude,
     * then collected. Swapping the two doubles would compile without error.
     */
    public AddressSelectedEvent(String region, String title, String detail, double latitude, double longitude, String collected) {
        this.region = region;
        this.title = title;
        this.detail = detail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.collected = collected;
    }

    public String getRegion() {
        return region;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
