/*
 * Holder for one region's schools: code and desc carry the status and message, and list holds the
 * DiscussSchoolItemModel entries, each with its own selection flag that starts false. Every field
 * stays null until set.
 */
package org.lannerel.android.School.module.discuss.model;

import java.util.List;

/**
 * Answer of the schools of one region (findSchoolListByRegionAddr).
 */
public class DiscussSchoolModel {

    private String code;
    private String desc;
    private List<DiscussSchoolItemModel> list;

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

    public List<DiscussSchoolItemModel> getList() {
        return list;
    }

    public void setList(List<DiscussSchoolItemModel> list) {
        this.list = list;
    }
}
