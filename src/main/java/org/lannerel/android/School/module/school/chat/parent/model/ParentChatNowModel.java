/*
 * Holds one server answer for a parent's chat contacts: a code, a description and the list of
 * contact models. The list stays null when the answer sets none, so readers must check for null.
 */
package org.lannerel.android.School.module.school.chat.parent.model;

import java.util.List;

/**
 * Answer of a parent's chat contacts.
 */
public class ParentChatNowModel {

    private String code;
    private String desc;
    private List<ParentChatNowItemModel> list;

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

    public List<ParentChatNowItemModel> getList() {
        return list;
    }

    public void setList(List<ParentChatNowItemModel> list) {
        this.list = list;
    }
}
