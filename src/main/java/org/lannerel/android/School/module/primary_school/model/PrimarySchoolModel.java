package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * Answer of the primary-school list and search requests: status code, message and one page of
 * schools.
 */
public class PrimarySchoolModel {

    private String code;
    private String desc;
    private List<PrimarySchoolItemModel> list;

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

    public List<PrimarySchoolItemModel> getList() {
        return list;
    }

    public void setList(List<PrimarySchoolItemModel> list) {
        this.list = list;
    }
}
