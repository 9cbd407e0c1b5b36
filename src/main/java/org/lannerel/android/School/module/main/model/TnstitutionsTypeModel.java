/*
 * Holds a reply code, its desc text and a list of TnstitutionsListModel entries. Like the other
 * reply models it is a plain holder, and the list is kept by reference, not copied.
 */
package org.lannerel.android.School.module.main.model;

import java.util.List;

/**
 * 培训机构列表（服务端返回）
 */
public class TnstitutionsTypeModel {

    private String code;
    private String desc;
    private List<TnstitutionsListModel> list;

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

    public List<TnstitutionsListModel> getList() {
        return list;
    }

    public void setList(List<TnstitutionsListModel> list) {
        this.list = list;
    }
}
