package org.lannerel.android.School.module.primary_school.model;

/**
 * Answer of the school detail request; vo holds the school.
 */
public class PrimarySchoolDetailModel {

    private String code;
    private String desc;
    private PrimarySchoolDetailVoModel vo;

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

    public PrimarySchoolDetailVoModel getVo() {
        return vo;
    }

    public void setVo(PrimarySchoolDetailVoModel vo) {
        this.vo = vo;
    }
}
