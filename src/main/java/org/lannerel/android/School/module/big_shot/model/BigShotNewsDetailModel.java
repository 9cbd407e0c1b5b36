/*
 * Holds a status code with one news item's detail in vo. Neither is checked here, and both read
 * null until set.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 赛事资讯详情（服务端返回）
 */
public class BigShotNewsDetailModel {

    private String code;
    private BigShotNewsDetailVoModel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigShotNewsDetailVoModel getVo() {
        return vo;
    }

    public void setVo(BigShotNewsDetailVoModel vo) {
        this.vo = vo;
    }
}
