/*
 * Holds the summary fields of one news entry as six private strings with plain accessors. It
 * implements Serializable and every field is a String, so an instance can be passed whole through
 * Java serialization, for example as an Android Intent extra.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;

public class BigShotNewsItemModel implements Serializable {
    /**
     * equalsMatchNewsType is kept as raw text; any comparison against a type value is done by the
     * caller.
     */
    private String equalsMatchNewsType;
    private String matchNewsId;
    private String newsTitle;
    private String modifyDt;
    /**
     * giftFileId and giftFilePath are independent strings, and nothing here keeps them consistent.
     */
    private String giftFileId;
    private String giftFilePath;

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
