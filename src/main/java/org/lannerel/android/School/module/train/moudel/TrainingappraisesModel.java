/*
 * Plain holder of a code, a desc string and a list of TrainingOrgAppraiseMoudel entries, each
 * passed through its getter and setter unchanged.
 */
package org.lannerel.android.School.module.train.moudel;

import java.util.List;

/**
 * 机构评价列表（服务端返回）
 */
public class TrainingappraisesModel {

    private String code;
    /**
     * Free text stored beside code; this class never reads it.
     */
    private String desc;
    private List<TrainingOrgAppraiseMoudel> list;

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

    public List<TrainingOrgAppraiseMoudel> getList() {
        return list;
    }

    public void setList(List<TrainingOrgAppraiseMoudel> list) {
        this.list = list;
    }
}
