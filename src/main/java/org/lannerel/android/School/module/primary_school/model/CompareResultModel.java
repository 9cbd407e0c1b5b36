package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * Answer of the school comparison: one entry for each compared school, in the order they were sent.
 */
public class CompareResultModel {

    private String code;
    private List<CompareResultItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CompareResultItemModel> getList() {
        return list;
    }

    public void setList(List<CompareResultItemModel> list) {
        this.list = list;
    }
}
