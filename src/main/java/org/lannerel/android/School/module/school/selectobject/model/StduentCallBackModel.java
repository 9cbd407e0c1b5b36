/*
 * Carries a status code and message as strings and the students as StduentBackModel entries, each
 * read through a getter.
 */
package org.lannerel.android.School.module.school.selectobject.model;

import java.util.List;

/**
 * Answer of the students of a class to choose from.
 */
public class StduentCallBackModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs; no empty list is given by default.
     */
    private List<StduentBackModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public List<StduentBackModel> getList() {
        return list;
    }

    public void setList(List<StduentBackModel> list) {
        this.list = list;
    }
}
