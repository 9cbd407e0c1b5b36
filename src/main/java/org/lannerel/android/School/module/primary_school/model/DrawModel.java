package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * Answer of the school-district map list.
 */
public class DrawModel {

    private String code;
    private String desc;
    private List<DrawItemModel> list;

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

    public List<DrawItemModel> getList() {
        return list;
    }

    public void setList(List<DrawItemModel> list) {
        this.list = list;
    }
}
