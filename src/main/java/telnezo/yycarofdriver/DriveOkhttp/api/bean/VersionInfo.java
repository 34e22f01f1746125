/*
 * Describes an application version with code, name, system, forced-upgrade flag, description,
 * download address and version number, all supplied by the constructor. Every getter maps a null
 * or empty field to an empty string, so callers never need a null check, while toString prints the
 * raw fields.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private String applyCode;
    private String applyName;
    private String applySystem;
    private String isMust;//是否强制升级（0：否，1：是）
    private String updateDescribe;//升级说明
    private String updateUrl;
    private String versionNo;//版本号码

    public VersionInfo(String applyCode, String applyName, String applySystem, String isMust, String updateDescribe, String updateUrl, String versionNo) {
        this.applyCode = applyCode;
        this.applyName = applyName;
        this.applySystem = applySystem;
        this.isMust = isMust;
        this.updateDescribe = updateDescribe;
        this.updateUrl = updateUrl;
        this.versionNo = versionNo;
    }

    public String getApplyCode() {
        return TextUtils.isEmpty(applyCode) ? "" : applyCode;
    }

    public String getApplyName() {
        return TextUtils.isEmpty(applyName) ? "" : applyName;
    }

    public String getApplySystem() {
        return TextUtils.isEmpty(applySystem) ? "" : applySystem;
    }

    /**
     * Returns an empty string, not 0, when the flag is missing. A caller testing for 1 therefore
     * treats a missing flag as no forced upgrade, and one testing for 0 would not match it.
     */
    public String getIsMust() {
        return TextUtils.isEmpty(isMust) ? "" : isMust;
    }

    public String getUpdateDescribe() {
        return TextUtils.isEmpty(updateDescribe) ? "" : updateDescribe;
    }

    public String getUpdateUrl() {
        return TextUtils.isEmpty(updateUrl) ? "" : updateUrl;
    }

    /**
     * Gives the version text as received, with no parsing; an absent value becomes the empty
     * string.
     */
    public String getVersionNo() {
        return TextUtils.isEmpty(versionNo) ? "" : versionNo;
    }

    @Override
    public String toString() {
        return "VersionInfo{" +
                "applyCode='" + applyCode + '\'' +
                ", applyName='" + applyName + '\'' +
                ", applySystem='" + applySystem + '\'' +
                ", isMust='" + isMust + '\'' +
                ", updateDescribe='" + updateDescribe + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionNo='" + versionNo + '\'' +
                '}';
    }
}
