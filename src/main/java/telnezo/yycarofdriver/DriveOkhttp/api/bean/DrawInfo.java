/*
 * Describes one order's withdrawal state: amount, application and audit status, audit note, payee
 * details, times, order and plate numbers, and whether the order is on the withdrawal list. Two
 * constructors fill different subsets, a six-argument one for list entries and a fifteen-argument
 * one for full audit records. Every String getter returns "" for null or empty text, time fields
 * included, so unlike the order beans no time falls back to the current moment.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DrawInfo implements Serializable{
    private double amount;  //提现金额
    private String applyStatus;  //申请提现审核状态，包括：未申请；申请中；重新申请；已提现
    private String auditNote;   //审核备注，审核不通过的时候需要填写
    private String auditStatus; //审核状态：申请中；审核通过；重新审核；已拒绝
    private String createTime;  //提交申请的创建时间
    private String operateUid;  //操作工号员工id
    private String orderNo;     //订单号
    private String pactTime;    //订单产生的创建时间
    private String phone;   //联系电话，申请审核通过的时候需要填写
    private String plateNo; //车牌号
    private String receiptAccount;  //收款帐户，申请审核通过的时候需要填写
    private String receiptName;     //收款人姓名，申请审核通过的时候需要填写
    private String receiptWay;      //收款方式，(微信，支付宝，银行卡)
    private String receiveTime;     //提现时间
    private String uid;     //uid
    private boolean isMakeListStatus;   //是否列入提现名单

    /**
     * Sets only amount, applyStatus, pactTime, plateNo, orderNo and isMakeListStatus; the other
     * ten String fields stay null, and their getters return "" for this object.
     */
    public DrawInfo(double amount,
                    String applyStatus,
                    String pactTime,
                    String plateNo,
                    String orderNo,
                    boolean isMakeListStatus) {
        this.amount = amount;
        this.applyStatus = applyStatus;
        this.plateNo = plateNo;
        this.pactTime = pactTime;
        this.orderNo = orderNo;
        this.isMakeListStatus = isMakeListStatus;
    }

    /**
     * Sets every field except isMakeListStatus, which stays false, so an object built here reads
     * false from isMakeListStatus. The argument order differs from the short constructor: here
     * orderNo comes before pactTime and plateNo follows phone, and since all are Strings a swapped
     * argument compiles silently.
     */
    public DrawInfo(double amount,
                    String applyStatus,
                    String auditNote,
                    String auditStatus,
                    String createTime,
                    String operateUid,
                    String orderNo,
                    String pactTime,
                    String phone,
                    String plateNo,
                    String receiptAccount,
                    String receiptName,
                    String receiptWay,
                    String receiveTime,
                    String uid) {
        this.amount = amount;
        this.applyStatus = applyStatus;
        this.auditNote = auditNote;
        this.auditStatus = auditStatus;
        this.createTime = createTime;
        this.operateUid = operateUid;
        this.orderNo = orderNo;
        this.pactTime = pactTime;
        this.phone = phone;
        this.plateNo = plateNo;
        this.receiptAccount = receiptAccount;
        this.receiptName = receiptName;
        this.receiptWay = receiptWay;
        this.receiveTime = receiveTime;
        this.uid = uid;
    }

    /**
     * amount is a primitive double set by both constructors, so it reads 0.0 only when 0.0 was
     * passed.
     */
    public double getAmount() {
        return amount;
    }

    public String getApplyStatus() {
        return TextUtils.isEmpty(applyStatus) ? "" : applyStatus;
    }

    public String getAuditNote() {
        return TextUtils.isEmpty(auditNote) ? "" : auditNote;
    }

    public String getAuditStatus() {
        return TextUtils.isEmpty(auditStatus) ? "" : auditStatus;
    }

    /**
     * Like the other time getters in this class, a missing createTime becomes "", so code that
     * parses times must handle the empty string.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public String getOperateUid() {
        return TextUtils.isEmpty(operateUid) ? "" : operateUid;
    }

    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public String getPactTime() {
        return TextUtils.isEmpty(pactTime) ? "" : pactTime;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    public String getReceiptAccount() {
        return TextUtils.isEmpty(receiptAccount) ? "" : receiptAccount;
    }

    public String getReceiptName() {
        return TextUtils.isEmpty(receiptName) ? "" : receiptName;
    }

    public String getReceiptWay() {
        return TextUtils.isEmpty(receiptWay) ? "" : receiptWay;
    }

    public String getReceiveTime() {
        return TextUtils.isEmpty(receiveTime) ? "" : receiveTime;
    }

    public String getUid() {
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    /**
     * Returns false unless the six-argument constructor was given true; the field is not part of
     * toString.
     */
    public boolean isMakeListStatus() {
        return isMakeListStatus;
    }

    @Override
    public String toString() {
        return "DrawInfo{" +
                "amount=" + amount +
                ", applyStatus='" + applyStatus + '\'' +
                ", auditNote='" + auditNote + '\'' +
                ", auditStatus='" + auditStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", operateUid='" + operateUid + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", pactTime='" + pactTime + '\'' +
                ", phone='" + phone + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", receiptAccount='" + receiptAccount + '\'' +
                ", receiptName='" + receiptName + '\'' +
                ", receiptWay='" + receiptWay + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
