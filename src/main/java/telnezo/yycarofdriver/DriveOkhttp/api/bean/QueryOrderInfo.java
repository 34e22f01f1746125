/*
 * Wraps a response made of a code, a message and one OrderInfo record with an order's addresses,
 * coordinates, contact, vehicle, money and status fields. Callers read code and message through
 * getters that never return null, then call getData and read the order through OrderInfo's
 * getters, which likewise replace empty text with defaults. Nothing changes after construction, as
 * neither class has setters. OrderInfo is an inner, non-static class, so each instance is tied to
 * an enclosing QueryOrderInfo, and serializing it also writes that enclosing object.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class QueryOrderInfo implements Serializable {

    private String code;
    private String message;
    private OrderInfo data;

    public QueryOrderInfo(String code, String message, OrderInfo data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns an empty string for both null and empty codes, so a caller comparing it to an
     * expected code gets false instead of a NullPointerException.
     */
    public String getCode() {
        return TextUtils.isEmpty(code) ? "" : code;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    /**
     * Unlike the string getters, this returns the field as is, so it is null when no order was
     * supplied; check it before reading OrderInfo.
     */
    public OrderInfo getData() {
        return data;
    }

    /**
     * Prints the raw fields rather than the getter values, so a null code appears as the text
     * null, and the nested OrderInfo is rendered through its own toString.
     */
    @Override
    public String toString() {
        return "QueryOrderInfo{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Needs an enclosing QueryOrderInfo to be created, for example outer.new OrderInfo(...),
     * because it is not declared static.
     */
    public class OrderInfo implements Serializable {
        private double addressLat;
        private double addressLng;
        private int carId;
        /**
         * Raw element type Object: the list is stored and returned as given, with no copy or null
         * check.
         */
        private List<Object> costs;
        private String isStaleDispose;//是否是过期订单，0表示正常订单 1.表示过期订单；
        private String isPay;//0 未支付 1 已支付
        private int distance;
        private double divideMoneyDriver;
        private String fetchAddress;
        private String linkmanName;
        private String linkmanPhone;
        private String linkmanSex;
        private String isComment;
        private String model;
        private String orderNo;
        private String originalVerso;
        private double placeAddLat;
        private double placeAddLng;
        private String pactDate;
        private String placeAddress;
        private String placeName;
        private String plateNo;
        private String status;
        private String uidClient;
        private String uidDriver;
        private String uidInspect;//平台UID
        private String orderCreateTime;//订单创建时间
        private String verifyplaceId;
        private String note;//预约单主动发起司机距离

        /**
         * Takes its arguments in a different order from the field declarations: distance comes
         * fifth, before isStaleDispose and isPay, so positional callers must follow this signature
         * rather than the field list.
         */
        public OrderInfo(double addressLat, double addressLng, int carId, List<Object> costs, int distance, String isStaleDispose, String isPay, double divideMoneyDriver, String fetchAddress, String linkmanName, String linkmanPhone, String linkmanSex, String isComment, String model, String orderNo, String originalVerso, double placeAddLat, double placeAddLng, String pactDate, String placeAddress, String placeName, String plateNo, String status, String uidClient, String uidDriver, String uidInspect, String orderCreateTime, String verifyplaceId, String note) {
            this.addressLat = addressLat;
            this.addressLng = addressLng;
            this.carId = carId;
            this.costs = costs;
            this.isStaleDispose = isStaleDispose;
            this.isPay = isPay;
            this.distance = distance;
            this.divideMoneyDriver = divideMoneyDriver;
            this.fetchAddress = fetchAddress;
            this.linkmanName = linkmanName;
            this.linkmanPhone = linkmanPhone;
            this.linkmanSex = linkmanSex;
            this.isComment = isComment;
            this.model = model;
            this.orderNo = orderNo;
            this.originalVerso = originalVerso;
            this.placeAddLat = placeAddLat;
            this.placeAddLng = placeAddLng;
            this.pactDate = pactDate;
            this.placeAddress = placeAddress;
            this.placeName = placeName;
            this.plateNo = plateNo;
            this.status = status;
            this.uidClient = uidClient;
            this.uidDriver = uidDriver;
            this.uidInspect = uidInspect;
            this.orderCreateTime = orderCreateTime;
            this.verifyplaceId = verifyplaceId;
            this.note = note;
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

        /**
         * Returns the stored list reference itself, so changes a caller makes to it are seen by
         * this object; it may be null.
         */
        public List<Object> getCosts() {
            return costs;
        }

        public int getDistance() {
            return distance;
        }

        public double getDivideMoneyDriver() {
            return divideMoneyDriver;
        }

        /**
         * Defaults to 0 when null or empty, so a missing payment flag reads as unpaid rather than
         * as an empty string.
         */
        public String getIsPay() {
            return TextUtils.isEmpty(isPay) ? "0" : isPay;
        }

        /**
         * Same rule as getIsPay: an absent flag reads as 0, so the order is treated as a normal
         * one, not an expired one.
         */
        public String getIsStaleDispose() {
            return TextUtils.isEmpty(isStaleDispose) ? "0" : isStaleDispose;
        }

        public String getFetchAddress() {
            return TextUtils.isEmpty(fetchAddress) ? "" : fetchAddress;
        }

        public String getLinkmanName() {
            return TextUtils.isEmpty(linkmanName) ? "" : linkmanName;
        }

        public String getLinkmanPhone() {
            return TextUtils.isEmpty(linkmanPhone) ? "" : linkmanPhone;
        }

        /**
         * Also defaults to 0, rather than the empty string used by most other text getters here.
         */
        public String getLinkmanSex() {
            return TextUtils.isEmpty(linkmanSex) ? "0" : linkmanSex;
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

        public String getOriginalVerso() {
            return TextUtils.isEmpty(originalVerso) ? "" : originalVerso;
        }

        public double getPlaceAddLat() {
            return placeAddLat;
        }

        public double getPlaceAddLng() {
            return placeAddLng;
        }

        /**
         * When empty, falls back to the current time as epoch milliseconds in decimal text. Two
         * calls on the same object can therefore return different values, and the fallback is
         * never stored.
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

        public String getStatus() {
            return TextUtils.isEmpty(status) ? "" : status;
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

        /**
         * Uses the same current-time fallback as getPactDate, so a caller formatting this as a
         * timestamp gets the present moment for a missing creation time.
         */
        public String getOrderCreateTime() {
            return TextUtils.isEmpty(orderCreateTime) ? String.valueOf(System.currentTimeMillis()) : orderCreateTime;
        }

        public String getVerifyplaceId() {
            return TextUtils.isEmpty(verifyplaceId) ? "" : verifyplaceId;
        }

        public String getNote() {
            return TextUtils.isEmpty(note) ? "" : note;
        }

        /**
         * Lists the fields as stored, with null shown for missing text, so the output can differ
         * from what the getters return.
         */
        @Override
        public String toString() {
            return "OrderInfo{" +
                    "addressLat=" + addressLat +
                    ", addressLng=" + addressLng +
                    ", carId=" + carId +
                    ", costs=" + costs +
                    ", distance=" + distance +
                    ", divideMoneyDriver=" + divideMoneyDriver +
                    ", fetchAddress='" + fetchAddress + '\'' +
                    ", linkmanName='" + linkmanName + '\'' +
                    ", linkmanPhone='" + linkmanPhone + '\'' +
                    ", linkmanSex='" + linkmanSex + '\'' +
                    ", isComment='" + isComment + '\'' +
                    ", isStaleDispose='" + isStaleDispose + '\'' +
                    ", isPay='" + isPay + '\'' +
                    ", model='" + model + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    ", originalVerso='" + originalVerso + '\'' +
                    ", placeAddLat=" + placeAddLat +
                    ", placeAddLng=" + placeAddLng +
                    ", pactDate='" + pactDate + '\'' +
                    ", placeAddress='" + placeAddress + '\'' +
                    ", placeName='" + placeName + '\'' +
                    ", plateNo='" + plateNo + '\'' +
                    ", status='" + status + '\'' +
                    ", uidClient='" + uidClient + '\'' +
                    ", uidDriver='" + uidDriver + '\'' +
                    ", uidInspect='" + uidInspect + '\'' +
                    ", orderCreateTime='" + orderCreateTime + '\'' +
                    ", verifyplaceId='" + verifyplaceId + '\'' +
                    ", note='" + note + '\'' +
                    '}';
        }
    }
}
