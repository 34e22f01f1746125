/*
 * Holds one place as two address lines, a name, coordinates and an int id, fixed at construction
 * and read back through getters. String getters return an empty string for null or empty values;
 * lat, lng and id come back as stored, with no range check.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 经纬度
 */
public class EditLocationBean implements Serializable {

    private String address;

    private String address2;

    private double lat;

    private double lng;

    private String name;

    private int id;

    public EditLocationBean(String address, String address2, double lat, double lng, String name, int id) {
        this.address = address;
        this.address2 = address2;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.id = id;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getAddress2() {
        return TextUtils.isEmpty(address2) ? "" : address2;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public int getId() {
        return id;
    }

    /**
     * address2 is printed under the key snippet, so log lines show snippet= rather than address2=
     * for it.
     */
    @Override
    public String toString() {
        return "EditLocationBean{" +
                "address='" + address + '\'' +
                ", snippet='" + address2 + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", id=" + id +
                '}';
    }
}
