/*
 * Holds a status code and one work's details in vo, and both fields stay null until their setters
 * run.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 作品详情（服务端返回）
 */
public class BigShotDescBackModel {

    private String code;
    private BigShotDescModel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigShotDescModel getVo() {
        return vo;
    }

    public void setVo(BigShotDescModel vo) {
        this.vo = vo;
    }
}
