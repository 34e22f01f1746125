/*
 * Holds one pushed order offer with car model, commission, addresses, three distances, dates,
 * plate, service code and weekday, read through getters only. The class has no constructor or
 * setter, so the fields keep their defaults (null or 0.0) unless filled from outside by
 * reflection. String getters put a fallback in place of null or empty values: an empty string for
 * most, "0" for isStaleDispose, "001" for serverCode and the current time in milliseconds as text
 * for pactDate.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 获取一条订单推送的bean
 */
public class OrderAndAnnual implements Serializable {

    // 车辆类型
    private String carModel;

    // 抽成
    private String divideMoney;

    // 接车地点
    private String fetchAddress;

    // 接车距离
    private double fetchDis;

    // 距离目的地
    private double goalDis;

    // 是否陈旧订单标识，默认"0"
    private String isStaleDispose;

    // 现在距离
    private double nowDis;

    // 订单号
    private String orderNo;

    // 约车时间
    private String pactDate;

    // 发车地点
    private String placeAddress;

    // 发车名称
    private String placeName;

    // 车牌号
    private String plateNo;

    // 服务标识
    private String serverCode;

    // 星期几的约车
    private String week;

    public String getCarModel() {
        return TextUtils.isEmpty(carModel) ? "" : carModel;
    }

    /**
     * Commission is kept as text, and an empty value comes back as "", which Double.parseDouble
     * rejects with NumberFormatException.
     */
    public String getDivideMoney() {
        return TextUtils.isEmpty(divideMoney) ? "" : divideMoney;
    }

    public String getFetchAddress() {
        return TextUtils.isEmpty(fetchAddress) ? "" : fetchAddress;
    }

    /**
     * These distances are doubles, unlike the int distances in Order, and read 0.0 when never
     * filled.
     */
    public double getFetchDis() {
        return fetchDis;
    }

    public double getGoalDis() {
        return goalDis;
    }

    public String getIsStaleDispose() {
        return TextUtils.isEmpty(isStaleDispose) ? "0" : isStaleDispose;
    }

    public double getNowDis() {
        return nowDis;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    /**
     * Reads the clock on each call when pactDate is empty, so repeated calls return different
     * values.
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

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    public String getServerCode() {
        return TextUtils.isEmpty(serverCode) ? "001" : serverCode;
    }

    public String getWeek() {
        return TextUtils.isEmpty(week) ? "" : week;
    }

    @Override
    public String toString() {
        return "OrderAndAnnual{" +
                "carModel='" + carModel + '\'' +
                ", divideMoney='" + divideMoney + '\'' +
                ", fetchAddress='" + fetchAddress + '\'' +
                ", fetchDis=" + fetchDis +
                ", goalDis=" + goalDis +
                ", isStaleDispose='" + isStaleDispose + '\'' +
                ", nowDis=" + nowDis +
                ", orderNo='" + orderNo + '\'' +
                ", pactDate='" + pactDate + '\'' +
                ", placeAddress='" + placeAddress + '\'' +
                ", placeName='" + placeName + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", serverCode='" + serverCode + '\'' +
                ", week='" + week + '\'' +
                '}';
    }
}
