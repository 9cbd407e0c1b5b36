/*
 * Holds one news entry in full: the same six string fields as BigShotNewsItemModel plus
 * newsContent, each behind a getter and setter that store values unchanged. Unlike
 * BigShotNewsItemModel it does not implement Serializable, so it cannot be put into an Android
 * Intent or Bundle as a Serializable extra without first converting it.
 */
package org.lannerel.android.School.module.big_shot.model;

public class BigShotNewsDetailVoModel {
    private String equalsMatchNewsType;
    private String giftFileId;
    private String giftFilePath;
    private String matchNewsId;
    private String modifyDt;
    /**
     * newsContent is the only field this type has that BigShotNewsItemModel lacks, so copying
     * between the two leaves it to be set separately.
     */
    private String newsContent;
    private String newsTitle;

    public String getEqualsMatchNewsType() {
        return equalsMatchNewsType;
    }

    public void setEqualsMatchNewsType(String equalsMatchNewsType) {
        this.equalsMatchNewsType = equalsMatchNewsType;
    }

    public String getMatchNewsId() {
        return matchNewsId;
    }

    public void setMatchNewsId(String matchNewsId) {
        this.matchNewsId = matchNewsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getGiftFileId() {
        return giftFileId;
    }

    public void setGiftFileId(String giftFileId) {
        this.giftFileId = giftFileId;
    }

    public String getGiftFilePath() {
        return giftFilePath;
    }

    public void setGiftFilePath(String giftFilePath) {
        this.giftFilePath = giftFilePath;
    }
}
