/*
 * Carries a search result the user picked, with its title, address, coordinate point and its index
 * in the result list.
 */
package telnezo.yycarofdriver.Event;

import com.amap.api.services.core.LatLonPoint;

/**
 * 关键字搜索结果中选中的地点及其在列表中的位置
 */
public class PoiItemSelectedEvent {
    private String title;
    private String address;
    private LatLonPoint point;
    /**
     * position is the picked item's index in the list it came from, not a distance or rank.
     */
    private int position;

    public PoiItemSelectedEvent(String title, String address, LatLonPoint point, int position) {
        this.title = title;
        this.address = address;
        this.point = point;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public int getPosition() {
        return position;
    }
}
