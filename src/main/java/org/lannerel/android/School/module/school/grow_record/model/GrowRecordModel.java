/*
 * Carries one page of growth records with a status code and a description text that explains it.
 */
package org.lannerel.android.School.module.school.grow_record.model;

import java.util.List;

/**
 * Answer of one page of the growth record.
 */
public class GrowRecordModel {

    private String code;
    /**
     * Message that accompanies code, typically shown to the user when the code is not the expected
     * one.
     */
    private String desc;
    private List<GrowRecordItemModel> list;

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

    public List<GrowRecordItemModel> getList() {
        return list;
    }

    public void setList(List<GrowRecordItemModel> list) {
        this.list = list;
    }
}
