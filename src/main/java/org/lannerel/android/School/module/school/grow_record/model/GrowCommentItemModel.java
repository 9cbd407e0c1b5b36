/*
 * Holds one comment's id, author, time and text, and optionally the user it replies to. Pages of
 * these arrive inside GrowCommentModel.
 */
package org.lannerel.android.School.module.school.grow_record.model;

/**
 * One comment. repliedUser names the user answered to and is empty for a comment that answers
 * nobody.
 */
public class GrowCommentItemModel {

    private String commentId;
    private String commentUser;
    /**
     * The comment time stays the string sent by the server and is never turned into a date here.
     */
    private String commentDt;
    private String comment;
    /**
     * Checking this field is how a caller tells a reply from a top-level comment; for a top-level
     * comment it is empty rather than missing.
     */
    private String repliedUser;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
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

    public String getRepliedUser() {
        return repliedUser;
    }

    public void setRepliedUser(String repliedUser) {
        this.repliedUser = repliedUser;
    }
}
