/*
 * Holds wallet figures, with counts in int fields and amounts in double fields, plus a text flag
 * isBind. It declares no constructor or setter, so the class itself never assigns these fields:
 * numbers default to zero and isBind to null. Only the getters and toString read them.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class WalletInfo implements Serializable {

    private int cancelTotal;
    private double extractMoney;
    private int extractTotal;
    private double freezeMoney;
    private int freezeTotal;
    private String isBind;
    private int receivedTotal;
    private int total;
    /**
     * totalMoney is a separate field; nothing in this class computes it from the other amounts.
     */
    private double totalMoney;
    private int tsTotal;
    private int tsUntreated;
    private double undrawnMoney;
    private int undrawnTotal;
    private int wzTotal;
    private int wzUntreated;


    public int getCancelTotal() {
        return cancelTotal;
    }

    public double getExtractMoney() {
        return extractMoney;
    }

    public int getExtractTotal() {
        return extractTotal;
    }

    public int getFreezeTotal() {
        return freezeTotal;
    }

    public double getFreezeMoney() {
        return freezeMoney;
    }

    /**
     * This is the only getter with a fallback: a null or empty isBind becomes the empty string,
     * while the numeric getters return their primitives, which are zero when unset.
     */
    public String getIsBind() {
        return TextUtils.isEmpty(isBind) ? "" : isBind;
    }

    public int getReceivedTotal() {
        return receivedTotal;
    }

    public int getTotal() {
        return total;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getTsTotal() {
        return tsTotal;
    }

    public int getTsUntreated() {
        return tsUntreated;
    }

    public double getUndrawnMoney() {
        return undrawnMoney;
    }

    public int getUndrawnTotal() {
        return undrawnTotal;
    }

    public int getWzTotal() {
        return wzTotal;
    }

    public int getWzUntreated() {
        return wzUntreated;
    }

    /**
     * Concatenates every field, with isBind printed raw, so an unset value shows as null. Doubles
     * use Java's default formatting, for example 12.5 prints as 12.5 and 3 prints as 3.0.
     */
    @Override
    public String toString() {
        return "WalletInfo{" +
                "cancelTotal=" + cancelTotal +
                ", extractMoney=" + extractMoney +
                ", extractTotal=" + extractTotal +
                ", freezeTotal=" + freezeTotal +
                ", freezeMoney=" + freezeMoney +
                ", isBind='" + isBind + '\'' +
                ", receivedTotal=" + receivedTotal +
                ", total=" + total +
                ", totalMoney=" + totalMoney +
                ", tsTotal=" + tsTotal +
                ", tsUntreated=" + tsUntreated +
                ", undrawnMoney=" + undrawnMoney +
                ", undrawnTotal=" + undrawnTotal +
                ", wzTotal=" + wzTotal +
                ", wzUntreated=" + wzUntreated +
                '}';
    }
}
