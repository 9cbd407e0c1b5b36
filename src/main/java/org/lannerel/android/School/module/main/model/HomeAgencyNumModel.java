/*
 * Holds a reply code and two counts, all as Strings. A caller that needs numbers, such as a badge
 * hidden at zero, must parse them itself and handle null or non-numeric text.
 */
package org.lannerel.android.School.module.main.model;

/**
 * 待办和未读的数量
 */
public class HomeAgencyNumModel {

    private String code;
    private String agencyNum; // 待办数量
    /**
     * This count is independent of agencyNum; the two are never combined here.
     */
    private String publicBenefitNotReadNum; // 共享中心未读数量

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAgencyNum() {
        return agencyNum;
    }

    public void setAgencyNum(String agencyNum) {
        this.agencyNum = agencyNum;
    }

    public String getPublicBenefitNotReadNum() {
        return publicBenefitNotReadNum;
    }

    public void setPublicBenefitNotReadNum(String publicBenefitNotReadNum) {
        this.publicBenefitNotReadNum = publicBenefitNotReadNum;
    }
}
