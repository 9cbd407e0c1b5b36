/*
 * Pairs a status code with a list of activities. The list is stored and returned as the same
 * reference, so changes made through getList show in this object, and it stays null until set.
 */
package org.lannerel.android.School.module.activity.model;

import java.util.List;

/**
 * 活动列表（服务端返回）
 */
public class ActivityListCallBackModel {

    private String code;
    private List<ActivityModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ActivityModel> getList() {
        return list;
    }

    public void setList(List<ActivityModel> list) {
        this.list = list;
    }
}
