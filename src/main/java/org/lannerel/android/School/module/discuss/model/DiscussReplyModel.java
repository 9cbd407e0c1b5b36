/*
 * Holder for the reply-saving answer: code and desc give the status and message, and vo is the one
 * saved DiscussItemReplyModel, which stays null until set.
 */
package org.lannerel.android.School.module.discuss.model;

/**
 * Answer of saving a reply (saveMessageReply); vo holds the saved reply.
 */
public class DiscussReplyModel {

    private String code;
    private String desc;
    private DiscussItemReplyModel vo;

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

    public DiscussItemReplyModel getVo() {
        return vo;
    }

    public void setVo(DiscussItemReplyModel vo) {
        this.vo = vo;
    }
}
