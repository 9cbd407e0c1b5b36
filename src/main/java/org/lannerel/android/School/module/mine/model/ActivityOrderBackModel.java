/*
 * Holds a server reply for the activity order list: a result code and the ActivityOrderModel
 * entries, filled through the setters and read through the getters.
 */
package org.lannerel.android.School.module.mine.model;

import java.util.List;

/**
 * 活动订单列表（服务端返回）
 */
public class ActivityOrderBackModel {

    private String code;
    private List<ActivityOrderModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ActivityOrderModel> getList() {
        return list;
    }

    public void setList(List<ActivityOrderModel> list) {
        this.list = list;
    }
}
