package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * Answer of the memory list: schools, each with its tags.
 */
public class PrimarySchoolTagsModel {

    private String code;
    private String desc;
    private List<PrimarySchoolTagsItemModel> list;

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

    public List<PrimarySchoolTagsItemModel> getList() {
        return list;
    }

    public void setList(List<PrimarySchoolTagsItemModel> list) {
        this.list = list;
    }
}
