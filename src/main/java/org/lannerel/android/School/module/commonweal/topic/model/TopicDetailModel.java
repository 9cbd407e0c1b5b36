/*
 * Holds a reply's code and desc strings and one TopicDetailItemModel under vo. Each getter returns
 * null until its setter runs, and no value is checked.
 */
package org.lannerel.android.School.module.commonweal.topic.model;

/**
 * 公益活动或话题的详情（服务端返回）
 */
public class TopicDetailModel {

    private String code;
    private String desc;
    private TopicDetailItemModel vo;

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

    public TopicDetailItemModel getVo() {
        return vo;
    }

    public void setVo(TopicDetailItemModel vo) {
        this.vo = vo;
    }
}
