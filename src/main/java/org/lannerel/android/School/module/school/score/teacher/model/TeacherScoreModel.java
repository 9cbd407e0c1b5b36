/*
 * Wraps a status code and message, both strings, with one page of TeacherScoreItemModel exams, all
 * set and read through plain accessors.
 */
package org.lannerel.android.School.module.school.score.teacher.model;

import java.util.List;

/**
 * Answer of one page of exams (a teacher's or a parent's child's).
 */
public class TeacherScoreModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs.
     */
    private List<TeacherScoreItemModel> list;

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

    public List<TeacherScoreItemModel> getList() {
        return list;
    }

    public void setList(List<TeacherScoreItemModel> list) {
        this.list = list;
    }
}
