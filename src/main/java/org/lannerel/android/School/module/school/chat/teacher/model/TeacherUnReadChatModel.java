/*
 * Holds only the list of per-school count entries. Unlike the other answers, it has no code or
 * desc fields.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

import java.util.List;

/**
 * Answer of the unread (or to-do) counts, one entry for each school.
 */
public class TeacherUnReadChatModel {

    private List<TeacherUnReadChatItemModel> list;

    public List<TeacherUnReadChatItemModel> getList() {
        return list;
    }

    public void setList(List<TeacherUnReadChatItemModel> list) {
        this.list = list;
    }
}
