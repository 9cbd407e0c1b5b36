/*
 * Plain holder for the answer, with code and desc kept as the strings received. list is null until
 * set, and each ValidateItemModel in it is one grade whose getGrade ValidateAdapter shows as a
 * group header.
 */
package org.lannerel.android.School.module.school.validate.model;

import java.util.List;

/**
 * Answer of the parents waiting for a teacher's approval, grouped by grade.
 */
public class ValidateModel {

    private String code;
    private String desc;
    private List<ValidateItemModel> list;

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

    public List<ValidateItemModel> getList() {
        return list;
    }

    public void setList(List<ValidateItemModel> list) {
        this.list = list;
    }
}
