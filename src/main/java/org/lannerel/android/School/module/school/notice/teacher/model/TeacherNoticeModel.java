/*
 * Holds the status code and message as strings next to the TeacherNoticeItemModel entries of the
 * page, each field with its own getter and setter.
 */
package org.lannerel.android.School.module.school.notice.teacher.model;

import java.util.List;

/**
 * Answer of one page of a teacher's notices.
 */
public class TeacherNoticeModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs; nothing here gives it an empty default.
     */
    private List<TeacherNoticeItemModel> list;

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

    public List<TeacherNoticeItemModel> getList() {
        return list;
    }

    public void setList(List<TeacherNoticeItemModel> list) {
        this.list = list;
    }
}
