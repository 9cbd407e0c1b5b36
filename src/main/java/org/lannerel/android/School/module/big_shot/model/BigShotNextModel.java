/*
 * Describes the next match by its content, a picture path and three phases: collecting works,
 * voting and publishing. All dates are kept as the text sent, with no check that they are well
 * formed or in order.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 下期比赛
 */
public class BigShotNextModel {

    private String matchContent;
    /**
     * Collecting and voting each have a start and an end date, while publishing has a single date.
     */
    private String collectStartDate;
    private String collectEndDate;
    private String voteStartDate;
    private String voteEndDate;
    private String publishDate;
    /**
     * A path kept as sent; nothing in this class turns it into a full address.
     */
    private String picPath;

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    public String getCollectStartDate() {
        return collectStartDate;
    }

    public void setCollectStartDate(String collectStartDate) {
        this.collectStartDate = collectStartDate;
    }

    public String getCollectEndDate() {
        return collectEndDate;
    }

    public void setCollectEndDate(String collectEndDate) {
        this.collectEndDate = collectEndDate;
    }

    public String getVoteStartDate() {
        return voteStartDate;
    }

    public void setVoteStartDate(String voteStartDate) {
        this.voteStartDate = voteStartDate;
    }

    public String getVoteEndDate() {
        return voteEndDate;
    }

    public void setVoteEndDate(String voteEndDate) {
        this.voteEndDate = voteEndDate;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
