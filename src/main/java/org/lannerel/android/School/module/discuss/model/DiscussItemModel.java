/*
 * Holds a message-board post as the server sends it: who published it and when, the school, the
 * text, several state flags, counters and the embedded replies. It has only getters and setters
 * and no logic; nothing ties the counters to replyList, and it is not Serializable, unlike the
 * detail reply type.
 */
package org.lannerel.android.School.module.discuss.model;

import java.util.List;

/**
 * One post of the message-board list with its newest replies. Flags are the texts "TRUE"/"FALSE" as
 * sent by the server; praiseNum and replyNum are counts.
 */
public class DiscussItemModel {

    private String messageBoardId;
    private String publisherId;
    private String publisherName;
    private String publisherHeadPath;
    private String publishDt;
    private String schoolShortName;
    private String content;
    /**
     * cream is a text flag like the ones below, not a boolean, so it is compared as a string.
     */
    private String cream;
    private String isInterest;
    /**
     * isPraise and praiseNum are independent fields: setting one never adjusts the other.
     */
    private String isPraise;
    private String isFavorites;
    /**
     * The counters differ in type: praiseNum and replyNum are ints and default to 0 when never
     * set, but clickNum is text and stays null, so it needs parsing before any arithmetic.
     */
    private int praiseNum;
    private String clickNum;
    /**
     * replyNum is a separate field, not replyList.size(), so the two can differ, for example
     * replyNum 12 with only 3 replies in replyList.
     */
    private int replyNum;
    /**
     * Null until setReplyList runs; getReplyList returns this same list object.
     */
    private List<DiscussItemReplyModel> replyList;

    public String getMessageBoardId() {
        return messageBoardId;
    }

    public void setMessageBoardId(String messageBoardId) {
        this.messageBoardId = messageBoardId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherHeadPath() {
        return publisherHeadPath;
    }

    public void setPublisherHeadPath(String publisherHeadPath) {
        this.publisherHeadPath = publisherHeadPath;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public String getSchoolShortName() {
        return schoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        this.schoolShortName = schoolShortName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCream() {
        return cream;
    }

    public void setCream(String cream) {
        this.cream = cream;
    }

    public String getIsInterest() {
        return isInterest;
    }

    public void setIsInterest(String isInterest) {
        this.isInterest = isInterest;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public List<DiscussItemReplyModel> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<DiscussItemReplyModel> replyList) {
        this.replyList = replyList;
    }
}
