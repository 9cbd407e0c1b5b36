/*
 * Holds the server reply for the user's appointments: a result code, a description text and the
 * MyAppointmentItemModel entries, each set and read through plain accessors.
 */
package org.lannerel.android.School.module.mine.model;

import java.util.List;

/**
 * 我的预约列表（服务端返回）
 */
public class MyAppointmentModel {

    private String code;
    private String desc;
    private List<MyAppointmentItemModel> list;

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

    public List<MyAppointmentItemModel> getList() {
        return list;
    }

    public void setList(List<MyAppointmentItemModel> list) {
        this.list = list;
    }
}
