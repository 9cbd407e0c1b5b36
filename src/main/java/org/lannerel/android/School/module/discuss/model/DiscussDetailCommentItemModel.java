/*
 * Holds one reply as plain text: its id, the writer's name, head picture path and time, the reply
 * text, and replyMessageReplyUserName for the user it answers. It has the same fields as
 * DiscussItemReplyModel but is a separate type, and only this one implements Serializable, so a
 * list reply must be copied field by field to become a detail reply or the reverse.
 */
package org.lannerel.android.School.module.discuss.model;

import java.io.Serializable;

/**
 * One reply on the post detail screen. Serializable because the detail screen sends the newest
 * reply back to the list in a broadcast Intent.
 */
public class DiscussDetailCommentItemModel implements Serializable {

    private String messageReplyId;
    private String replyUserName;
    private String replyUserHeadPath;
    /**
     * Kept as server text; nothing here parses it.
     */
    private String replyDt;
    private String replyContent;
    private String replyMessageReplyUserName;

    public String getMessageReplyId() {
        return messageReplyId;
    }

    public void setMessageReplyId(String messageReplyId) {
        this.messageReplyId = messageReplyId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getReplyUserHeadPath() {
        return replyUserHeadPath;
    }

    public void setReplyUserHeadPath(String replyUserHeadPath) {
        this.replyUserHeadPath = replyUserHeadPath;
    }

    public String getReplyDt() {
        return replyDt;
    }

    public void setReplyDt(String replyDt) {
        this.replyDt = replyDt;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyMessageReplyUserName() {
        return replyMessageReplyUserName;
    }

    public void setReplyMessageReplyUserName(String replyMessageReplyUserName) {
        this.replyMessageReplyUserName = replyMessageReplyUserName;
    }
}
