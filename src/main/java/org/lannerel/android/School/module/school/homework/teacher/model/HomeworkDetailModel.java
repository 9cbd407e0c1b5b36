package org.lannerel.android.School.module.school.homework.teacher.model;

/**
 * Answer of findSchoolAssignmentDetail. No screen calls it yet, so it holds only the status code
 * and message every answer carries.
 */
public class HomeworkDetailModel {

    private String code;
    private String desc;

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
}
