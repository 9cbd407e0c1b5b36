/*
 * Holds the group-members answer: code, desc and the member list. getChats moves on to the
 * connection only for an accepted code, then hands the whole object to the room.
 */
package org.lannerel.android.School.module.school.chatgroup.teacher.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the members of a class chat group. Serializable because it is passed on to the group
 * room and its settings in an Intent.
 */
public class ChatMemberModel implements Serializable {

    private String code;
    private String desc;
    /**
     * May be null when the answer has no members, and the settings grid then shows no cells.
     */
    private List<ChatMemberItemModel> list;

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

    public List<ChatMemberItemModel> getList() {
        return list;
    }

    public void setList(List<ChatMemberItemModel> list) {
        this.list = list;
    }
}
