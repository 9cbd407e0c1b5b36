/*
 * Holds the values entered when registering a parent identity: the school name, filled-in name,
 * relationship and student identity id, all as strings. It is Serializable and only stores and
 * returns fields, with no check for emptiness or format.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;

/**
 * 学校中心家长注册身份对象
 */

public class SchoolParentRegisterItemModel implements Serializable {
    private String schoolName; // 学校名称
    private String fillName; // 填写名称
    /**
     * Relationship is free text here, and no fixed set of values is enforced.
     */
    private String relationShip; // 与家长的关系
    private String studentIdentityId; // 学生身份ID（注册家长身份需要）

    public String getStudentIdentityId() {
        return studentIdentityId;
    }

    public void setStudentIdentityId(String studentIdentityId) {
        this.studentIdentityId = studentIdentityId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getFillName() {
        return fillName;
    }

    public void setFillName(String fillName) {
        this.fillName = fillName;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }
}
