/*
 * Collects one location reading, its address parts, error fields and an order number and status,
 * as plain fields filled through setters. Every measurement, including latitude, longitude, speed,
 * bearing and accuracy, is held as text, so no parsing or range check happens here. Only address,
 * dateStamp, orderNo and status can be read back through getters; every other field shows up only
 * through toString.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import java.io.Serializable;

/**
 * There is no explicit constructor, so a new instance has every String null and dateStamp 0 until
 * the setters run.
 */
public class DriveLocaInfoBean implements Serializable {

    private String accuracy;

    private String adCode;

    private String address;

    private String altitude;

    private String aoiName;

    private String bearing;

    private String buildingId;

    private String city;

    private String cityCode;

    private String country;

    /**
     * The only numeric field; it stays 0 if setDateStamp is never called, and this class fixes no
     * unit for it.
     */
    private long dateStamp;

    private String district;

    /**
     * errorCode and errorInfo are stored as plain text beside the location; setting them neither
     * checks them nor clears any other field.
     */
    private String errorCode;

    private String errorInfo;

    private String floor;

    private String gpsStatus;

    /**
     * Nothing ties latitude to longitude, so a caller must set both to keep a matching pair.
     */
    private String latitude;

    private String locationDetail;

    private String locationType;

    private String longitude;

    private String orderNo;

    private String poiName;

    private String province;

    private String speed;

    private String status;

    private String street;

    private String streetNum;

    /**
     * Setters store their argument directly, with no validation or trimming; passing null clears
     * the field, and toString then prints 'null' for it.
     */
    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(long dateStamp) {
        this.dateStamp = dateStamp;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the raw value, so callers must handle null themselves; there is no empty-string
     * fallback here.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    /**
     * Builds a key=value dump of all 27 fields with each String quoted and dateStamp unquoted. The
     * label printed is DriveLocaInfo, so a log search on the class name will not match this text.
     */
    @Override
    public String toString() {
        return "DriveLocaInfo{" +
                "accuracy='" + accuracy + '\'' +
                ", adCode='" + adCode + '\'' +
                ", address='" + address + '\'' +
                ", altitude='" + altitude + '\'' +
                ", aoiName='" + aoiName + '\'' +
                ", bearing='" + bearing + '\'' +
                ", buildingId='" + buildingId + '\'' +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", country='" + country + '\'' +
                ", dateStamp=" + dateStamp +
                ", district='" + district + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorInfo='" + errorInfo + '\'' +
                ", floor='" + floor + '\'' +
                ", gpsStatus='" + gpsStatus + '\'' +
                ", latitude='" + latitude + '\'' +
                ", locationDetail='" + locationDetail + '\'' +
                ", locationType='" + locationType + '\'' +
                ", longitude='" + longitude + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", poiName='" + poiName + '\'' +
                ", province='" + province + '\'' +
                ", speed='" + speed + '\'' +
                ", status='" + status + '\'' +
                ", street='" + street + '\'' +
                ", streetNum='" + streetNum + '\'' +
                '}';
    }
}
