/*
 * Holds one comment of a topic as plain strings: its id, the commenter's name and avatar path, the
 * time and the text. Because it is Serializable, it can travel in an Intent or Bundle extra.
 */
package org.lannerel.android.School.module.commonweal.topic.model;

import java.io.Serializable;

/**
 * 一条评论
 */
public class TopicCommentItemModel implements Serializable {

    /**
     * Every field stays null until its setter runs. Nothing here checks or parses the values, so
     * commentDt keeps whatever text it was given.
     */
    private String commentId;
    private String userName;  // 评论人
    private String headPath;  // 评论人头像
    private String commentDt; // 评论时间
    private String comment;   // 评论内容

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getCommentDt() {
        return commentDt;
    }

    public void setCommentDt(String commentDt) {
        this.commentDt = commentDt;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
