package org.lannerel.android.School.module.school.homework.teacher.model;

import java.io.Serializable;

/**
 * One homework of the list. Serializable because it is passed to the detail screen in an Intent.
 */
public class HomeworkItemModel implements Serializable {

    private String teachCoursePath;
    /**
     * "TRUE" once the parent has opened it.
     */
    private String isRead;
    private String publishDt;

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
