/*
 * Holds one page of chat messages together with the answer's status code and description. The bean
 * only carries the data and does no ordering itself.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

import java.util.List;

/**
 * Answer of one page of the messages of a chat, newest first.
 */
public class TeacherChatRecordModel {

    private String code;
    private String desc;
    /**
     * Left null when the answer has no list.
     */
    private List<TeacherChatRecordItemModel> list;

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

    public List<TeacherChatRecordItemModel> getList() {
        return list;
    }

    public void setList(List<TeacherChatRecordItemModel> list) {
        this.list = list;
    }
}
