/*
 * Wraps a status code and message, both strings, with one page of ParentPraiseDetailItemModel
 * entries; unlike the section models it has no total count, so nothing here says how many pages
 * remain.
 */
package org.lannerel.android.School.module.school.praise.parent.model;

import java.util.List;

/**
 * Answer of one page of a praise section shown in full.
 */
public class ParentPraiseDetailModel {

    private String code;
    private String desc;
    private List<ParentPraiseDetailItemModel> list;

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

    public List<ParentPraiseDetailItemModel> getList() {
        return list;
    }

    public void setList(List<ParentPraiseDetailItemModel> list) {
        this.list = list;
    }
}
