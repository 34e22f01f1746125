/*
 * Holds one order's details: pickup coordinates, distances, car and plate, addresses, dates,
 * status, the three uid fields, a verify place id and a service code, all fixed by one 23-argument
 * constructor. Getters return numbers as stored and put a fallback in place of null or empty
 * Strings. The fallback is an empty string for most fields, "0" for isStaleDispose, "001" for
 * serverCode, and the current time in milliseconds as text for pactDate and createTime. The class
 * has no setters.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 存的订单详情
 */
public class Order implements Serializable {


    /**
     * addressLat and addressLng are passed separately, so swapping them in the constructor call
     * compiles and silently flips the point.
     */
    private double addressLat;

    private double addressLng;

    private int carId;

    /**
     * The three distance fields are ints, so any fractional distance must be rounded before it
     * reaches the constructor; the class fixes no unit.
     */
    private int distance;

    private String isStaleDispose;

    /**
     * A double, so totals across orders can carry binary rounding error.
     */
    private double divideMoneyDriver;

    private String fetchAddress;

    private String isComment;

    private String model;

    private String orderNo;

    private String pactDate;

    private String placeAddress;

    private String placeName;

    private int placeDistance;

    private int pactToPlaceDistance;

    private String plateNo;

    private String status;

    private String createTime;

    private String uidClient;

    private String uidDriver;

    private String uidInspect;

    private int verifyplaceId;

    private String serverCode;

    /**
     * The argument list mixes ints, doubles and many Strings in one long run. Adjacent String
     * parameters such as placeAddress and placeName, or uidClient, uidDriver and uidInspect, can
     * be swapped without a compile error.
     */
    public Order(double addressLat, double addressLng, int carId, int distance, String isStaleDispose,
                 double divideMoneyDriver, String fetchAddress, String isComment, String model,
                 String orderNo, String pactDate, String placeAddress, String placeName,
                 int placeDistance, int pactToPlaceDistance, String plateNo, String status,
                 String createTime, String uidClient, String uidDriver, String uidInspect,
                 int verifyplaceId, String serverCode) {
        this.addressLat = addressLat;
        this.addressLng = addressLng;
        this.carId = carId;
        this.distance = distance;
        this.isStaleDispose = isStaleDispose;
        this.divideMoneyDriver = divideMoneyDriver;
        this.fetchAddress = fetchAddress;
        this.isComment = isComment;
        this.model = model;
        this.orderNo = orderNo;
        this.pactDate = pactDate;
        this.placeAddress = placeAddress;
        this.placeName = placeName;
        this.placeDistance = placeDistance;
        this.pactToPlaceDistance = pactToPlaceDistance;
        this.plateNo = plateNo;
        this.status = status;
        this.createTime = createTime;
        this.uidClient = uidClient;
        this.uidDriver = uidDriver;
        this.uidInspect = uidInspect;
        this.verifyplaceId = verifyplaceId;
        this.serverCode = serverCode;
    }


    public double getAddressLat() {
        return addressLat;
    }

    public double getAddressLng() {
        return addressLng;
    }

    public int getCarId() {
        return carId;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Returns "0" when the stored value is null or empty, so a caller comparing against "0" treats
     * a missing flag the same as an explicit "0".
     */
    public String getIsStaleDispose() {
        return TextUtils.isEmpty(isStaleDispose) ? "0" : isStaleDispose;
    }

    public double getDivideMoneyDriver() {
        return divideMoneyDriver;
    }

    public String getFetchAddress() {
        return TextUtils.isEmpty(fetchAddress) ? "" : fetchAddress;
    }

    public String getIsComment() {
        return TextUtils.isEmpty(isComment) ? "" : isComment;
    }

    public String getModel() {
        return TextUtils.isEmpty(model) ? "" : model;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    /**
     * With an empty pactDate this reads the clock on every call, so two calls can return different
     * values; a caller that needs a stable value should read it once.
     */
    public String getPactDate() {
        return TextUtils.isEmpty(pactDate) ? String.valueOf(System.currentTimeMillis()) : pactDate;
    }

    public String getPlaceAddress() {
        return TextUtils.isEmpty(placeAddress) ? "" : placeAddress;
    }

    public String getPlaceName() {
        return TextUtils.isEmpty(placeName) ? "" : placeName;
    }

    public int getPlaceDistance() {
        return placeDistance;
    }

    public int getPactToPlaceDistance() {
        return pactToPlaceDistance;
    }

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    /**
     * Uses the same clock fallback as getPactDate: an empty createTime yields the current
     * millisecond count as text, fresh on each call.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? String.valueOf(System.currentTimeMillis()) : createTime;
    }

    public String getUidClient() {
        return TextUtils.isEmpty(uidClient) ? "" : uidClient;
    }

    public String getUidDriver() {
        return TextUtils.isEmpty(uidDriver) ? "" : uidDriver;
    }

    public String getUidInspect() {
        return TextUtils.isEmpty(uidInspect) ? "" : uidInspect;
    }

    public int getVerifyplaceId() {
        return verifyplaceId;
    }

    /**
     * Returns "001" for a null or empty service code. For example, an Order built with serverCode
     * "" reports "001" here but serverCode='' in toString.
     */
    public String getServerCode() {
        return TextUtils.isEmpty(serverCode) ? "001" : serverCode;
    }

    /**
     * Prints the raw fields, so the getters' fallbacks never appear here; serverCode is printed
     * before verifyplaceId, out of field order.
     */
    @Override
    public String toString() {
        return "Order{" +
                "addressLat=" + addressLat +
                ", addressLng=" + addressLng +
                ", carId=" + carId +
                ", distance=" + distance +
                ", isStaleDispose='" + isStaleDispose + '\'' +
                ", divideMoneyDriver=" + divideMoneyDriver +
                ", fetchAddress='" + fetchAddress + '\'' +
                ", isComment='" + isComment + '\'' +
                ", model='" + model + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", pactDate='" + pactDate + '\'' +
                ", placeAddress='" + placeAddress + '\'' +
                ", placeName='" + placeName + '\'' +
                ", placeDistance=" + placeDistance +
                ", pactToPlaceDistance=" + pactToPlaceDistance +
                ", plateNo='" + plateNo + '\'' +
                ", status='" + status + '\'' +
                ", createTime='" + createTime + '\'' +
                ", uidClient='" + uidClient + '\'' +
                ", uidDriver='" + uidDriver + '\'' +
                ", uidInspect='" + uidInspect + '\'' +
                ", serverCode='" + serverCode + '\'' +
                ", verifyplaceId=" + verifyplaceId +
                '}';
    }
}
