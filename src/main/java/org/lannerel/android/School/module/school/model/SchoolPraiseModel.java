/*
 * Two string fields, each with a plain getter and setter; both stay null until set, since the
 * class has no constructor or defaults.
 */
package org.lannerel.android.School.module.school.model;

/**
 * Answer of findIsShowPraise (whether praise is shown for a school). No screen calls it yet, so it
 * holds only the status code and message every answer carries.
 */
public class SchoolPraiseModel {

    private String code;
    private String desc;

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
}
