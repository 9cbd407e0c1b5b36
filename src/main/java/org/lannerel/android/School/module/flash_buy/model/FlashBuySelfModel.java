/*
 * Carries a result code and desc together with two title strings, firstTitle and secondTitle. It
 * is a plain holder with no logic: each getter returns exactly what the matching setter last
 * stored, or null before that.
 */
package org.lannerel.android.School.module.flash_buy.model;

/**
 * 秒杀说明
 */
public class FlashBuySelfModel {

    private String code;
    private String desc;
    private String firstTitle;
    private String secondTitle;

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

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }
}
