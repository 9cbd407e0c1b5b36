/*
 * Holds the server's answer that lists a teacher's circles: a result code and the circle entries,
 * stored and read back through plain getters and setters, with no checks of their own.
 */
package org.lannerel.android.School.module.school.circle.model;

import java.util.List;

/**
 * Answer of a teacher's school circles (class groups) with their members.
 */
public class SchoolCircleBackModel {

    private String code;
    /**
     * Stays null until setList is called, because nothing here creates an empty list.
     */
    private List<SchoolCircleModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SchoolCircleModel> getList() {
        return list;
    }

    public void setList(List<SchoolCircleModel> list) {
        this.list = list;
    }
}
