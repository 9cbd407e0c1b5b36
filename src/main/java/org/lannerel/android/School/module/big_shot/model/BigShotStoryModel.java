package org.lannerel.android.School.module.big_shot.model;

/**
 * 比赛介绍
 */
public class BigShotStoryModel {

    private String matchContent;
    private String matchDesc; // 比赛说明（html）
    private String collectStartDate;
    private String collectEndDate;
    private String voteStartDate;
    private String voteEndDate;
    private String publishDate;
    private String picPath;

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    public String getMatchDesc() {
        return matchDesc;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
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
