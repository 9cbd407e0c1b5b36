/*
 * Holds one timetable row as plain strings: the regular course times and name, its daily schedule
 * id, and the details of a substituted course. ParentCalendarActivity fills it with Gson from each
 * day's JSON, matching keys to field names. Renaming a field therefore stops that key from being
 * read. Rows go into the day's schedule list, and rows flagged by isChangeDaily also go into the
 * change-detail list.
 */
package org.lannerel.android.School.module.school.schedule.model;

public class ScheduleVoItemModel {

    /**
    "startTime": "8：00",
    "endTime": "9:00",
    "courseName": "一年级语文",
    "scheduleDailyId": "1",
    "isChangeDaily": "",
    "changeCourseDate": "",
    "changeCourseStartTime": "",
    "changeCourseEndTime": "",
    "changeCourseName": "",
    "scheduleChangeId": ""
     */

    private String startTime;

    private String endTime;

    private String courseName;

    private String scheduleDailyId;

    /**
     * A text flag rather than a boolean; only the exact string "TRUE" marks the row as changed, so
     * empty, null or "true" all count as unchanged.
     */
    private String isChangeDaily;

    /**
     * The change fields carry the substituted course's date, times and name; the sample above
     * shows them empty for an unchanged row.
     */
    private String changeCourseDate;

    private String changeCourseStartTime;

    private String changeCourseEndTime;

    private String changeCourseName;

    private String scheduleChangeId;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getScheduleDailyId() {
        return scheduleDailyId;
    }

    public void setScheduleDailyId(String scheduleDailyId) {
        this.scheduleDailyId = scheduleDailyId;
    }

    public String getIsChangeDaily() {
        return isChangeDaily;
    }

    public void setIsChangeDaily(String isChangeDaily) {
        this.isChangeDaily = isChangeDaily;
    }

    public String getChangeCourseDate() {
        return changeCourseDate;
    }

    public void setChangeCourseDate(String changeCourseDate) {
        this.changeCourseDate = changeCourseDate;
    }

    public String getChangeCourseStartTime() {
        return changeCourseStartTime;
    }

    public void setChangeCourseStartTime(String changeCourseStartTime) {
        this.changeCourseStartTime = changeCourseStartTime;
    }

    public String getChangeCourseEndTime() {
        return changeCourseEndTime;
    }

    public void setChangeCourseEndTime(String changeCourseEndTime) {
        this.changeCourseEndTime = changeCourseEndTime;
    }

    public String getChangeCourseName() {
        return changeCourseName;
    }

    public void setChangeCourseName(String changeCourseName) {
        this.changeCourseName = changeCourseName;
    }

    public String getScheduleChangeId() {
        return scheduleChangeId;
    }

    public void setScheduleChangeId(String scheduleChangeId) {
        this.scheduleChangeId = scheduleChangeId;
    }
}
