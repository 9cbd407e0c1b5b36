/*
 * Wraps a status code and message, both strings, with one page of PraiseItemModel entries held
 * under praiseList rather than list, so its accessors are getPraiseList and setPraiseList.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

import java.util.List;

/**
 * Answer of one page of the praise a teacher has given.
 */
public class PraiseModel {

    private String code;
    private String desc;
    /**
     * Null until setPraiseList runs.
     */
    private List<PraiseItemModel> praiseList;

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

    public List<PraiseItemModel> getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(List<PraiseItemModel> praiseList) {
        this.praiseList = praiseList;
    }
}
