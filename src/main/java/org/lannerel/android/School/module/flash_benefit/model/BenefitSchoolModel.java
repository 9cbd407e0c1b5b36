/*
 * Holder for the merchant lookup: code and desc give the status and message, orgDisplayName the
 * shown name, and picturePath a path that BenefitBuyActivity appends to the image host before
 * loading.
 */
package org.lannerel.android.School.module.flash_benefit.model;

/**
 * 闪付的机构（服务端返回）
 */
public class BenefitSchoolModel {

    private String code;
    private String desc;
    private String orgDisplayName;
    /**
     * A path, not a full address, so it needs the host prefix.
     */
    private String picturePath;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOrgDisplayName() {
        return orgDisplayName;
    }

    public void setOrgDisplayName(String orgDisplayName) {
        this.orgDisplayName = orgDisplayName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
