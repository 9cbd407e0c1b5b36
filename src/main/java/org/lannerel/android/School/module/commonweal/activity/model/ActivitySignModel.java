/*
 * Pairs a result code with the ActivitySignItemModel entries that ActivitySignAdapter binds; there
 * is no desc field, and list stays null until setList runs.
 */
package org.lannerel.android.School.module.commonweal.activity.model;

import java.util.List;

/**
 * 公益活动的报名人列表（服务端返回）
 */
public class ActivitySignModel {

    private String code;
    private List<ActivitySignItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ActivitySignItemModel> getList() {
        return list;
    }

    public void setList(List<ActivitySignItemModel> list) {
        this.list = list;
    }
}
