/*
 * Wraps the status code and message, both strings, with the list of SchoolTypeItemModel kinds;
 * each item's TYPE is what a later request for that kind's schools uses.
 */
package org.lannerel.android.School.module.school.model;

import java.util.List;

/**
 * Answer of the school kinds a parent can register with (findCommonOrgType).
 */
public class SchoolTypeModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs.
     */
    private List<SchoolTypeItemModel> list;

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

    public List<SchoolTypeItemModel> getList() {
        return list;
    }

    public void setList(List<SchoolTypeItemModel> list) {
        this.list = list;
    }
}
