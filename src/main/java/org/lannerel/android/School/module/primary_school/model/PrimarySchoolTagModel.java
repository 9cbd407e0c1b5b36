package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * Answer of the memory tags of one school.
 */
public class PrimarySchoolTagModel {

    private String code;
    private String desc;
    private List<PrimarySchoolTagItemModel> list;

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

    public List<PrimarySchoolTagItemModel> getList() {
        return list;
    }

    public void setList(List<PrimarySchoolTagItemModel> list) {
        this.list = list;
    }
}
