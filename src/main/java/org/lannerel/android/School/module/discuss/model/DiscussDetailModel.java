/*
 * Pairs a result code and its text with the post and its replies; each stays null until its setter
 * runs.
 */
package org.lannerel.android.School.module.discuss.model;

import java.util.List;

/**
 * Answer of the post detail and of its reply page: the post (vo) and its replies (list).
 */
public class DiscussDetailModel {

    private String code;
    private String desc;
    private DiscussDetailVoModel vo;
    /**
     * Uses DiscussDetailCommentItemModel, not the DiscussItemReplyModel of the message-board list,
     * although both carry the same fields.
     */
    private List<DiscussDetailCommentItemModel> list;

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

    public DiscussDetailVoModel getVo() {
        return vo;
    }

    public void setVo(DiscussDetailVoModel vo) {
        this.vo = vo;
    }

    public List<DiscussDetailCommentItemModel> getList() {
        return list;
    }

    public void setList(List<DiscussDetailCommentItemModel> list) {
        this.list = list;
    }
}
