/*
 * Models one annual-inspection order with car, contact, appointment, money and status values, all
 * set by a single 23-argument constructor and read back through getters. String getters never
 * return null or empty text: plain text fields fall back to "", the five 0/1 flag fields fall back
 * to "0", and the three time fields fall back to the current time in milliseconds. The doubles,
 * the car id and the two lists are returned as stored.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AnnualOrder implements Serializable{
    private String carImg;
    private int carId;
    private List<Object> costs;     //消费详情
    private List<Object> coupons;   //优惠券
    private String createTime;      //订单的创建时间
    private double discountsMoney;  //优惠折扣
    private String errorNote;       //错误说明
    private String isStaleDispose;  //是否为年审时间处还是脱审时间处
    private String isPay;       //年审费未支付 0  已缴纳 1
    private String isSuccess;   //年审状态  0  年审中  1  年审成功
    private String isVerify;    //探审资格  0 无探审资格  1 有探审资格
    private String isComment;   //是否评价  0 未评价  1 已评价
    private String linkmanName; //联系人名
    private String linkmanPhone;    //联系人电话
    private String linkmanSex;      //联系人性别
    private double orderMoney;  //订单的费用
    private String orderNo;     //订单号
    private String pactAddress; //预约地址
    private String pactDate;    //预约时间
    private String plateNo;     //车牌
    private String status;      //订单状态
    private String orderCreateTime;      //订单的创建时间
    private String uidExamined;     //车主ID

    public AnnualOrder(String carImg, int carId, List<Object> costs, List<Object> coupons,
                       String createTime, double discountsMoney, String errorNote,
                       String isStaleDispose, String isPay, String isSuccess,
                       String isVerify, String isComment, String linkmanName,
                       String linkmanPhone, String linkmanSex, double orderMoney,
                       String orderNo, String pactAddress, String pactDate,
                       String plateNo, String status, String orderCreateTime, String uidExamined) {
        this.carImg = carImg;
        this.carId = carId;
        this.costs = costs;
        this.coupons = coupons;
        this.isPay = isPay;
        this.createTime = createTime;
        this.discountsMoney = discountsMoney;
        this.errorNote = errorNote;
        this.isStaleDispose = isStaleDispose;
        this.isSuccess = isSuccess;
        this.isVerify = isVerify;
        this.isComment = isComment;
        this.linkmanName = linkmanName;
        this.linkmanPhone = linkmanPhone;
        this.linkmanSex = linkmanSex;
        this.orderMoney = orderMoney;
        this.orderNo = orderNo;
        this.pactAddress = pactAddress;
        this.pactDate = pactDate;
        this.plateNo = plateNo;
        this.status = status;
        this.orderCreateTime = orderCreateTime;
        this.uidExamined = uidExamined;
    }

    public String getCarImg() {
        return TextUtils.isEmpty(carImg) ? "" : carImg;
    }

    public int getCarId() {
        return carId;
    }

    /**
     * Returns the list itself rather than a copy, so it may be null and edits made through the
     * result change this order; getCoupons behaves the same way.
     */
    public List<Object> getCosts() {
        return costs;
    }

    public List<Object> getCoupons() {
        return coupons;
    }

    /**
     * A missing creation time is replaced by System.currentTimeMillis() as decimal text, so the
     * value changes on every call and an absent time looks like the moment of reading rather than
     * raising an error in code that formats it.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? String.valueOf(System.currentTimeMillis()) : createTime;
    }

    /**
     * Defaults to "0", the unpaid value, so an order whose payment flag is missing is treated as
     * not yet paid.
     */
    public String getIsPay() {
        return TextUtils.isEmpty(isPay) ? "0" : isPay;
    }

    /**
     * Falls back to "0" when absent, so a missing flag reads the same as an explicit "0".
     */
    public String getIsStaleDispose() {
        return TextUtils.isEmpty(isStaleDispose) ? "0" : isStaleDispose;
    }

    public double getDiscountsMoney() {
        return discountsMoney;
    }

    public String getErrorNote() {
        return TextUtils.isEmpty(errorNote) ? "" : errorNote;
    }

    /**
     * A missing result reads as "0", the in-progress state, never as success.
     */
    public String getIsSuccess() {
        return TextUtils.isEmpty(isSuccess) ? "0" : isSuccess;
    }

    /**
     * A missing flag reads as "0", meaning no inspection qualification per the field note.
     */
    public String getIsVerify() {
        return TextUtils.isEmpty(isVerify) ? "0" : isVerify;
    }

    /**
     * A missing flag reads as "0", so the order counts as not yet rated.
     */
    public String getIsComment() {
        return TextUtils.isEmpty(isComment) ? "0" : isComment;
    }

    public String getLinkmanName() {
        return TextUtils.isEmpty(linkmanName) ? "" : linkmanName;
    }

    public String getLinkmanPhone() {
        return TextUtils.isEmpty(linkmanPhone) ? "" : linkmanPhone;
    }

    public String getLinkmanSex() {
        return TextUtils.isEmpty(linkmanSex) ? "" : linkmanSex;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public String getPactAddress() {
        return TextUtils.isEmpty(pactAddress) ? "" : pactAddress;
    }

    /**
     * Same time fallback as getCreateTime: an absent appointment date becomes the current
     * millisecond count, so the appointment appears to be now.
     */
    public String getPactDate() {
        return TextUtils.isEmpty(pactDate) ? String.valueOf(System.currentTimeMillis()) : pactDate;
    }

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    /**
     * Falls back to "" rather than a state code, so any status comparison must allow for the empty
     * value.
     */
    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    /**
     * Shares the time fallback with the other two time getters; the two creation-time fields are
     * read independently and may differ.
     */
    public String getOrderCreateTime() {
        return TextUtils.isEmpty(orderCreateTime) ? String.valueOf(System.currentTimeMillis()) : orderCreateTime;
    }

    public String getUidExamined() {
        return TextUtils.isEmpty(uidExamined) ? "" : uidExamined;
    }

    @Override
    public String toString() {
        return "AnnualOrder{" +
                "carImg='" + carImg + '\'' +
                ", carId=" + carId +
                ", costs=" + costs +
                ", coupons=" + coupons +
                ", createTime='" + createTime + '\'' +
                ", discountsMoney=" + discountsMoney +
                ", errorNote='" + errorNote + '\'' +
                ", isStaleDispose='" + isStaleDispose + '\'' +
                ", isPay='" + isPay + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", isVerify='" + isVerify + '\'' +
                ", isComment='" + isComment + '\'' +
                ", linkmanName='" + linkmanName + '\'' +
                ", linkmanPhone='" + linkmanPhone + '\'' +
                ", orderMoney=" + orderMoney +
                ", orderNo='" + orderNo + '\'' +
                ", pactAddress='" + pactAddress + '\'' +
                ", pactDate='" + pactDate + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", status='" + status + '\'' +
                ", orderCreateTime='" + orderCreateTime + '\'' +
                ", uidExamined='" + uidExamined + '\'' +
                '}';
    }
}
