package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * Answer of the school search on the compare screen: the schools that match the typed name.
 */
public class SchoolCompareModel {

    private String code;
    private List<SchoolItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SchoolItemModel> getList() {
        return list;
    }

    public void setList(List<SchoolItemModel> list) {
        this.list = list;
    }
}
