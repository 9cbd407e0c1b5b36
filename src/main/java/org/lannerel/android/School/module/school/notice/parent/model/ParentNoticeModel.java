/*
 * Wraps a status code and message, both strings, with the ParentNoticeItemModel entries of that
 * page, all three set and read through plain accessors.
 */
package org.lannerel.android.School.module.school.notice.parent.model;

import java.util.List;

/**
 * Answer of one page of a parent's notices.
 */
public class ParentNoticeModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs; nothing here gives it an empty default.
     */
    private List<ParentNoticeItemModel> list;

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

    public List<ParentNoticeItemModel> getList() {
        return list;
    }

    public void setList(List<ParentNoticeItemModel> list) {
        this.list = list;
    }
}
