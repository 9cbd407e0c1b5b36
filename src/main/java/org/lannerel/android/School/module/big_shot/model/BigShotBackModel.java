/*
 * Holds a response envelope: a code and desc string pair beside the vo payload, each behind a
 * plain getter and setter that store and return the same reference.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 作品详情（服务端返回的json里的第一层）
 */
public class BigShotBackModel {
    BigShotStoryModel vo;
    String code;
    String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigShotStoryModel getVo() {
        return vo;
    }

    public void setVo(BigShotStoryModel vo) {
        this.vo = vo;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
