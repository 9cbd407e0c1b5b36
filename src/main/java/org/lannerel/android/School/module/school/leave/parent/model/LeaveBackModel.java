/*
 * Plain bean; its list goes straight into ParentLeaveAdapter or TeacherLeaveAdapter, whose
 * getCount calls size(), so a null list has to be replaced before binding.
 */
package org.lannerel.android.School.module.school.leave.parent.model;

import java.util.List;

/**
 * Answer of a parent's recent leave requests, of the requests a teacher receives, and of sending a
 * new request.
 */
public class LeaveBackModel {

    private String code;
    private String desc;
    private List<LeaveModel> list;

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

    public List<LeaveModel> getList() {
        return list;
    }

    public void setList(List<LeaveModel> list) {
        this.list = list;
    }
}
