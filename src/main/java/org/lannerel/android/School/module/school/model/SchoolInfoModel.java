/*
 * Wraps the server's status code and message, both as strings, with the list of
 * SchoolInfoItemModel schools, each school carrying its own classes, so the answer nests school,
 * then class.
 */
package org.lannerel.android.School.module.school.model;

import java.util.List;

/**
 * Answer of the schools of one kind (toMySchoolList), each with its classes.
 */
public class SchoolInfoModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs.
     */
    private List<SchoolInfoItemModel> list;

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

    public List<SchoolInfoItemModel> getList() {
        return list;
    }

    public void setList(List<SchoolInfoItemModel> list) {
        this.list = list;
    }
}
