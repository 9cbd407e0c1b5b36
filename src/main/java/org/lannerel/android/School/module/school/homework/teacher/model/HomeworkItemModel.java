/*
 * Bean for one row of a homework list, with every field kept as the server's text and no parsing
 * done here.
 */
package org.lannerel.android.School.module.school.homework.teacher.model;

import java.io.Serializable;

/**
 * One homework of the list. Serializable because it is passed to the detail screen in an Intent.
 */
public class HomeworkItemModel implements Serializable {

    /**
     * Identifies the homework when its detail is requested.
     */
    private String schoolAssignmentId;
    private String teacherName;
    private String teachCoursePath;
    /**
     * "TRUE" once the parent has opened it.
     */
    private String isRead;
    /**
     * Kept as text; any formatting for display happens elsewhere.
     */
    private String publishDt;

    public String getSchoolAssignmentId() {
        return schoolAssignmentId;
    }

    public void setSchoolAssignmentId(String schoolAssignmentId) {
        this.schoolAssignmentId = schoolAssignmentId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeachCoursePath() {
        return teachCoursePath;
    }

    public void setTeachCoursePath(String teachCoursePath) {
        this.teachCoursePath = teachCoursePath;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }
}
