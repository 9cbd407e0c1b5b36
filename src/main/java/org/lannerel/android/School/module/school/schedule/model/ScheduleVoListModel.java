/*
 * Holds one day's timetable as Gson parses it: the rows, an optional leave notice and a change
 * marker. Non-empty leaveInfo marks a leave day.
 */
package org.lannerel.android.School.module.school.schedule.model;

import java.util.List;

public class ScheduleVoListModel {
    private List<ScheduleVoItemModel> list;

    private String leaveInfo;
    /**
     * Compared with the exact string "TRUE" to mark the day as having a course change.
     */
    private String hasChangeCourse;
    public List<ScheduleVoItemModel> getList() {
        return list;
    }

    public void setList(List<ScheduleVoItemModel> list) {
        this.list = list;
    }

    public String getLeaveInfo() {
        return leaveInfo;
    }

    public void setLeaveInfo(String leaveInfo) {
        this.leaveInfo = leaveInfo;
    }

    public String getHasChangeCourse() {
        return hasChangeCourse;
    }

    public void setHasChangeCourse(String hasChangeCourse) {
        this.hasChangeCourse = hasChangeCourse;
    }
}
