/*
 * Holds the server reply for one news detail: a result code, a description text and the detail
 * itself as a NewsDetailVoModel under vo.
 */
package org.lannerel.android.School.module.news.model;

/**
 * 消息详情（服务端返回）
 */
public class NewsDetailModel {

    private String code;
    private String desc;
    private NewsDetailVoModel vo;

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

    public NewsDetailVoModel getVo() {
        return vo;
    }

    public void setVo(NewsDetailVoModel vo) {
        this.vo = vo;
    }
}
