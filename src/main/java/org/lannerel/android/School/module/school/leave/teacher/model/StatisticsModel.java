/*
 * Holds one day's leave figures as three strings set and read through plain accessors, so any
 * parsing of the count or splitting of the names falls to the code that reads them.
 */
package org.lannerel.android.School.module.school.leave.teacher.model;

/**
 * One row of the recent leave statistics of a class, one day each: the date, how many students
 * were on leave and their names (as the server joins them); the statistics list shows it.
 */
public class StatisticsModel {

    private String leaveDate;
    /**
     * Kept as text; a reader that needs a number has to parse it.
     */
    private String leaveNum;
    private String studentNames;

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getLeaveNum() {
        return leaveNum;
    }

    public void setLeaveNum(String leaveNum) {
        this.leaveNum = leaveNum;
    }

    public String getStudentNames() {
        return studentNames;
    }

    public void setStudentNames(String studentNames) {
        this.studentNames = studentNames;
    }
}
