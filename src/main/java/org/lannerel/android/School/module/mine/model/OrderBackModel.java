/*
 * Holds a reply that carries only a result code and its description text, with plain getters and
 * setters.
 */
package org.lannerel.android.School.module.mine.model;

/**
 * 只有结果码的回复
 */
public class OrderBackModel {

    private String code;
    private String desc;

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
}
