/*
 * Holds a vehicle record made of 20 strings and an int id, all set once by the constructor and
 * never changed afterwards. Each String getter replaces null or empty text: createTime, expireTime
 * and registerDate fall back to the current time in milliseconds as decimal text, and every other
 * String field, issueDate included, falls back to "".
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CarInfoBean implements Serializable{
    private String address;
    private String createTime;
    private String ectypeFront;
    private String ectypeVerso;
    private String engineNo;
    private String expireTime;
    private String insuranceEctype; //交强险
    private int id;
    private String isOffgas;
    private String issueDate;
    private String model;
    private String originalFront;
    private String originalVerso;
    private String owner;
    private String plateNo;
    private String registerDate;
    private String status;
    private String uid;
    private String useCharacter;
    private String vehicleType;
    private String vin;

    /**
     * Parameters are positional and 20 of them are Strings, so swapping two arguments compiles
     * without error; the order matches the field list one to one and should be kept that way.
     */
    public CarInfoBean(String address, String createTime,
                       String ectypeFront, String ectypeVerso, String engineNo,
                       String expireTime, String insuranceEctype, int id,
                       String isOffgas, String issueDate, String model,
                       String originalFront, String originalVerso, String owner,
                       String plateNo, String registerDate, String status,
                       String uid, String useCharacter, String vehicleType,
                       String vin) {
        this.address = address;
        this.createTime = createTime;
        this.ectypeFront = ectypeFront;
        this.ectypeVerso = ectypeVerso;
        this.engineNo = engineNo;
        this.expireTime = expireTime;
        this.insuranceEctype = insuranceEctype;
        this.id = id;
        this.isOffgas = isOffgas;
        this.issueDate = issueDate;
        this.model = model;
        this.originalFront = originalFront;
        this.originalVerso = originalVerso;
        this.owner = owner;
        this.plateNo = plateNo;
        this.registerDate = registerDate;
        this.status = status;
        this.uid = uid;
        this.useCharacter = useCharacter;
        this.vehicleType = vehicleType;
        this.vin = vin;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    /**
     * A missing creation time becomes System.currentTimeMillis() as text, so it changes from call
     * to call and callers cannot tell a missing time from one recorded at the moment of reading.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? String.valueOf(System.currentTimeMillis()) : createTime;
    }

    public String getEctypeFront() {
        return TextUtils.isEmpty(ectypeFront) ? "" : ectypeFront;
    }

    public String getEctypeVerso() {
        return TextUtils.isEmpty(ectypeVerso) ? "" : ectypeVerso;
    }

    public String getEngineNo() {
        return TextUtils.isEmpty(engineNo) ? "" : engineNo;
    }

    /**
     * Because a missing expiry reads as the current moment, code comparing it with now sees an
     * absent expiry as already at or just before the time of comparison rather than as unknown.
     */
    public String getExpireTime() {
        return TextUtils.isEmpty(expireTime) ? String.valueOf(System.currentTimeMillis()) : expireTime;
    }

    public String getInsuranceEctype() {
        return TextUtils.isEmpty(insuranceEctype) ? "" : insuranceEctype;
    }

    /**
     * id is a primitive int, so it has no missing state; whatever was passed to the constructor,
     * including 0, is returned unchanged.
     */
    public int getId() {
        return id;
    }

    /**
     * No default flag value is substituted, unlike the flag getters of AnnualOrder: a missing
     * value reads as "", not "0".
     */
    public String getIsOffgas() {
        return TextUtils.isEmpty(isOffgas) ? "" : isOffgas;
    }

    /**
     * issueDate is the one date field that falls back to "" instead of the current time, so code
     * that parses it as a number must handle the empty string.
     */
    public String getIssueDate() {
        return TextUtils.isEmpty(issueDate) ? "" : issueDate;
    }

    public String getModel() {
        return TextUtils.isEmpty(model) ? "" : model;
    }

    public String getOriginalFront() {
        return TextUtils.isEmpty(originalFront) ? "" : originalFront;
    }

    public String getOriginalVerso() {
        return TextUtils.isEmpty(originalVerso) ? "" : originalVerso;
    }

    public String getOwner() {
        return TextUtils.isEmpty(owner) ? "" : owner;
    }

    public String getPlateNo() {
        return TextUtils.isEmpty(plateNo) ? "" : plateNo;
    }

    /**
     * Same current-time fallback as getCreateTime and getExpireTime; a value read twice may differ
     * when registerDate is unset.
     */
    public String getRegisterDate() {
        return TextUtils.isEmpty(registerDate) ? String.valueOf(System.currentTimeMillis()) : registerDate;
    }

    /**
     * Falls back to "" so callers comparing status codes never meet null.
     */
    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public String getUid() {
        return TextUtils.isEmpty(uid) ? "" : uid;
    }

    public String getUseCharacter() {
        return TextUtils.isEmpty(useCharacter) ? "" : useCharacter;
    }

    public String getVehicleType() {
        return TextUtils.isEmpty(vehicleType) ? "" : vehicleType;
    }

    public String getVin() {
        return TextUtils.isEmpty(vin) ? "" : vin;
    }

    /**
     * Prints the raw fields, so unset values appear as null here even though the getters would
     * return "" or the current time.
     */
    @Override
    public String toString() {
        return "CarInfoBean{" +
                "address='" + address + '\'' +
                ", createTime='" + createTime + '\'' +
                ", ectypeFront='" + ectypeFront + '\'' +
                ", ectypeVerso='" + ectypeVerso + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", insuranceEctype='" + insuranceEctype + '\'' +
                ", id=" + id +
                ", isOffgas='" + isOffgas + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", model='" + model + '\'' +
                ", originalFront='" + originalFront + '\'' +
                ", originalVerso='" + originalVerso + '\'' +
                ", owner='" + owner + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", status='" + status + '\'' +
                ", uid='" + uid + '\'' +
                ", useCharacter='" + useCharacter + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", vin='" + vin + '\'' +
                '}';
    }
}
