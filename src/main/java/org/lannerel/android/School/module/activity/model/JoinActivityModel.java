/*
 * Holds the reply to a sign-up request: a status code and its description, the id of the sign-up,
 * the trade order number and the ticket code. Every field is text and stays null until its setter
 * runs.
 */
package org.lannerel.android.School.module.activity.model;

/**
 * 活动报名的结果
 */
public class JoinActivityModel {

    private String code;
    private String desc;
    private String sn; // 免费活动的券码，要付款时为空
    private String tradeOrderNum;
    private String activitySignUpId;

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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTradeOrderNum() {
        return tradeOrderNum;
    }

    public void setTradeOrderNum(String tradeOrderNum) {
        this.tradeOrderNum = tradeOrderNum;
    }

    public String getActivitySignUpId() {
        return activitySignUpId;
    }

    public void setActivitySignUpId(String activitySignUpId) {
        this.activitySignUpId = activitySignUpId;
    }
}
