/*
 * Holds one saved appointment address with a second address line, a default flag, an id,
 * coordinates and a name, all fixed by the constructor. String getters return "" for null or empty
 * text, while id, lat and lng are returned as passed in.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 预约地址实体类,查询默认的预约地址
 */
public class DefaultAddressInfo implements Serializable {
    private String address;
    private String address2;    //第二联系地址
    private String isDefault;  // 1是默认地址   0不是默认地址
    private int id;
    private double lat;
    private double lng;
    private String name;        //预约地址的名称

    public DefaultAddressInfo(String address, String address2, String isDefault, int id,  double lat,
                              double lng, String name) {
        this.address = address;
        this.address2 = address2;
        this.isDefault = isDefault;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getAddress2() {
        return TextUtils.isEmpty(address2) ? "" : address2;
    }

    /**
     * A missing flag reads as "", not "0", so testing for "1" is the way to find the default
     * address; a test for "0" misses records that lack the flag.
     */
    public String getIsDefault() {
        return TextUtils.isEmpty(isDefault) ? "" : isDefault;
    }

    public int getId() {
        return id;
    }

    /**
     * No range check or fallback applies to either coordinate: 0.0 is returned as a real value if
     * that is what was passed.
     */
    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }


    @Override
    public String toString() {
        return "DefaultAddressInfo{" +
                "address='" + address + '\'' +
                ", address2='" + address2 + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", id=" + id +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                '}';
    }
}
