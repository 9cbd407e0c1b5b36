/*
 * Carries a server answer as plain fields: a status code and a message, both kept as strings, and
 * the StatisticsModel rows, each set and read through its own accessor.
 */
package org.lannerel.android.School.module.school.leave.teacher.model;

import java.util.List;

/**
 * Answer of the recent leave statistics of a class, and of adding a leave record.
 */
public class StatisticsBackModel {

    private String code;
    private String desc;
    /**
     * Stays null until setList is called.
     */
    private List<StatisticsModel> list;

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

    public List<StatisticsModel> getList() {
        return list;
    }

    public void setList(List<StatisticsModel> list) {
        this.list = list;
    }
}
