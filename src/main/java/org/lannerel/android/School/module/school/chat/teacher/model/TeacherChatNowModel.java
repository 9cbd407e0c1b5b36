/*
 * Holds the recent-chats answer: a status code, its description, and the sessions that the chat
 * history adapter shows as rows.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

import java.util.List;

/**
 * Answer of a teacher's recent chats.
 */
public class TeacherChatNowModel {

    private String code;
    private String desc;
    /**
     * Null unless the answer sets it. The history adapter needs a non-null list.
     */
    private List<TeacherChatNowItemModel> list;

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

    public List<TeacherChatNowItemModel> getList() {
        return list;
    }

    public void setList(List<TeacherChatNowItemModel> list) {
        this.list = list;
    }
}
