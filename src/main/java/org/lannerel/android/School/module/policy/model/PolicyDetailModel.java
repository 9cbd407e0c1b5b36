package org.lannerel.android.School.module.policy.model;

/**
 * 政策详情（服务端返回）
 */
public class PolicyDetailModel {

    private String code;
    private String desc;
    private PolicyDetailVoModel vo;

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

    public PolicyDetailVoModel getVo() {
        return vo;
    }

    public void setVo(PolicyDetailVoModel vo) {
        this.vo = vo;
    }
}
