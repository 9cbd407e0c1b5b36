/*
 * Holds a status code with one activity in vo. Neither field is checked or given a default, so
 * either stays null until its setter runs.
 */
package org.lannerel.android.School.module.activity.model;

/**
 * 活动详情（服务端返回）
 */
public class ActivityCallBackModel {

    private String code;
    private ActivityModel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ActivityModel getVo() {
        return vo;
    }

    public void setVo(ActivityModel vo) {
        this.vo = vo;
    }
}
