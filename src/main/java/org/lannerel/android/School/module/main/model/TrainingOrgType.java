/*
 * Unlike the other reply models, code here is an int, so a missing code reads as 0 and is compared
 * with ==, not equals.
 */
package org.lannerel.android.School.module.main.model;

import java.util.List;

/**
 * 课程类别列表（服务端返回，code是数字）
 */
public class TrainingOrgType {

    private int code;
    private List<TrainTypeModel> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<TrainTypeModel> getList() {
        return list;
    }

    public void setList(List<TrainTypeModel> list) {
        this.list = list;
    }
}
