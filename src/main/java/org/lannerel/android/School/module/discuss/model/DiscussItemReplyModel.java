/*
 * Holds one reply under a post as plain text: its id, the writer's name, head picture path and
 * time, and the reply text. It matches DiscussDetailCommentItemModel field for field but is a
 * separate type and not Serializable, so it cannot be written by Java serialization.
 */
package org.lannerel.android.School.module.discuss.model;

/**
 * One reply shown under a post of the message-board list. replyMessageReplyUserName names the user
 * answered to and is empty for a reply to the post itself.
 */
public class DiscussItemReplyModel {

    /**
     * Text id of the reply, not a number.
     */
    private String messageReplyId;
    private String replyUserName;
    private String replyUserHeadPath;
    /**
     * Kept as server text; no date parsing happens here.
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
