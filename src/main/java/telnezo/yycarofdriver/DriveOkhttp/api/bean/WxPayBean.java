/*
 * Holds five strings named sign, partnerid, prepayid, noncestr and timestamp, set once by the
 * constructor. Each getter returns an empty string in place of a null or empty value, so callers
 * can pass the results on without null checks.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WxPayBean implements Serializable {

    /**
     * sign is stored alongside the other fields and is not computed or checked by this class.
     */
    private String sign;

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;

    public WxPayBean(String sign, String partnerid, String prepayid, String noncestr, String timestamp) {
        this.sign = sign;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
    }

    public String getSign() {
        return TextUtils.isEmpty(sign) ? "" : sign;
    }

    public String getPartnerid() {
        return TextUtils.isEmpty(partnerid) ? "" : partnerid;
    }

    public String getPrepayid() {
        return TextUtils.isEmpty(prepayid) ? "" : prepayid;
    }

    public String getNoncestr() {
        return TextUtils.isEmpty(noncestr) ? "" : noncestr;
    }

    /**
     * timestamp is kept as text and returned unparsed; no conversion to a number happens here.
     */
    public String getTimestamp() {
        return TextUtils.isEmpty(timestamp) ? "" : timestamp;
    }

    @Override
    public String toString() {
        return "WxPayBean{" +
                ", sign='" + sign + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
