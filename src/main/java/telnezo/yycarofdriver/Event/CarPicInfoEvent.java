/*
 * Holds one order photo's note, id, site, type and URL. The class is Serializable, and toString
 * prints every field.
 */
package telnezo.yycarofdriver.Event;

import java.io.Serializable;

/**
 * 订单的一张照片: type 是照片类别(LEAVE, FACADE, CODE, DAMAGE, PRECIOUS), site 是拍摄位置
 */
public class CarPicInfoEvent implements Serializable {
    private String note;
    private int id;
    private String site;
    private String type;
    private String url;

    public CarPicInfoEvent(String note, int id, String site, String type, String url) {
        this.note = note;
        this.id = id;
        this.site = site;
        this.type = type;
        this.url = url;
    }

    public String getSite() {
        return site;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Note and id have no getters, so toString is the only place they show.
        return "CarPicInfoEvent{" +
                "note='" + note + '\'' +
                ", id=" + id +
                ", site='" + site + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
