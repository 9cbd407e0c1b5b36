/*
 * Wraps a status code and message, both strings, with the students as ContactItemModel entries,
 * all three set and read through plain accessors.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

import java.util.List;

/**
 * Answer of the students of a class (findStudentList).
 */
public class ContactModel {

    private String code;
    private String desc;
    /**
     * Stays null until setList runs; nothing here gives it an empty default.
     */
    private List<ContactItemModel> list;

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

    public List<ContactItemModel> getList() {
        return list;
    }

    public void setList(List<ContactItemModel> list) {
        this.list = list;
    }
}
