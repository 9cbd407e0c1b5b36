package org.lannerel.android.School.module.policy.model;

import java.util.List;

/**
 * 政策列表（服务端返回）
 */
public class PolicyModel {

    private String code;
    private String desc;
    private List<PolicyItemModel> list;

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

    public List<PolicyItemModel> getList() {
        return list;
    }

    public void setList(List<PolicyItemModel> list) {
        this.list = list;
    }
}
