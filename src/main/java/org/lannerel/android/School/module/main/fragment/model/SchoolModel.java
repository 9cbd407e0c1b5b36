/*
 * Wraps the school-centre response: a result code and description, a class-circle flag, and
 * separate lists of teacher and parent identities. It is Serializable, and its list element types
 * are Serializable too. The whole object can therefore be serialized, as long as the list
 * implementations themselves are serializable.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;
import java.util.List;

/**
 * 学校对象
 */

public class SchoolModel implements Serializable {
    private String code; // 返回码
    private String desc; // 返回码描述
    /**
     * A string flag, not a boolean, so readers compare its text.
     */
    private String hasCircle; // 有无班级圈
    /**
     * The setters keep the caller's list references, so a list changed after setting is also
     * changed inside this model.
     */
    private List<SchoolTeacherItemModel> teacherList; // 老师对象
    private List<SchoolParentItemModel> parentList; // 家长对象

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

    public List<SchoolTeacherItemModel> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<SchoolTeacherItemModel> teacherList) {
        this.teacherList = teacherList;
    }

    public List<SchoolParentItemModel> getParentList() {
        return parentList;
    }

    public void setParentList(List<SchoolParentItemModel> parentList) {
        this.parentList = parentList;
    }

    public String getHasCircle() {
        return hasCircle;
    }

    public void setHasCircle(String hasCircle) {
        this.hasCircle = hasCircle;
    }
}
