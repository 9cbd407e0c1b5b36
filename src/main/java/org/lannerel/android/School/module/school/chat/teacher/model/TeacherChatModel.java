/*
 * Holds the answer listing whom a teacher can chat with. It carries a code and desc status pair
 * and two contact lists, parents and teachers, each element a TeacherChatItemModel.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

import java.util.List;

/**
 * Answer of the contacts a teacher can chat with (toGroupChatRoomContacts): parents and teachers.
 */
public class TeacherChatModel {

    private String code;
    private String desc;
    /**
     * Neither list has a default, so a list the answer leaves out stays null and callers must
     * check before iterating.
     */
    private List<TeacherChatItemModel> parentList;
    private List<TeacherChatItemModel> teacherList;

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

    public List<TeacherChatItemModel> getParentList() {
        return parentList;
    }

    public void setParentList(List<TeacherChatItemModel> parentList) {
        this.parentList = parentList;
    }

    public List<TeacherChatItemModel> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherChatItemModel> teacherList) {
        this.teacherList = teacherList;
    }
}
