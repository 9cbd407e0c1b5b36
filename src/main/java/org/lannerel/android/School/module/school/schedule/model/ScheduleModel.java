/*
 * Holds the status code and message as strings and the month's days in the vo map, each value a
 * ScheduleVoListModel of that day's lessons.
 */
package org.lannerel.android.School.module.school.schedule.model;

import java.util.Map;

/**
 * Answer of a month's schedule. vo maps each day, keyed by its date ("yyyy-MM-dd", as
 * DateUtils.getDate writes it), to that day's lessons; the calendar screens look a day up by its
 * key.
 */
public class ScheduleModel {

    private String code;
    private String desc;
    /**
     * get returns null for any date not present as a key, so a lookup must handle a missing day.
     */
    private Map<String, ScheduleVoListModel> vo;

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

    public Map<String, ScheduleVoListModel> getVo() {
        return vo;
    }

    public void setVo(Map<String, ScheduleVoListModel> vo) {
        this.vo = vo;
    }
}
