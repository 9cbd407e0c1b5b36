/*
 * Holds one activity or topic as text fields from the server plus mColor, which only the client
 * sets. It is Serializable, so a whole item can go through Java serialization, and mColor is
 * written along with the rest.
 */
package org.lannerel.android.School.module.commonweal.model;

import java.io.Serializable;

/**
 * 一个公益活动或话题
 */
public class CommonwealItemModel implements Serializable {

    private String publicBenefitId;
    private String title;
    /**
     * All three dates are kept as server text and never parsed here; CommonwealActivityAdapter
     * shows startDt as it is.
     */
    private String publishDt;
    private String startDt;
    private String endDt;
    /**
     * Relative to the image host: CommonwealActivityAdapter appends it directly to
     * AddressManager.getImgHost().
     */
    private String benefitImgPath;
    private String isRead; // 是否已读，"TRUE"/"FALSE"
    private int mColor; // 列表里的底色（颜色资源id），不是服务端给的

    public String getPublicBenefitId() {
        return publicBenefitId;
    }

    public void setPublicBenefitId(String publicBenefitId) {
        this.publicBenefitId = publicBenefitId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getBenefitImgPath() {
        return benefitImgPath;
    }

    public void setBenefitImgPath(String benefitImgPath) {
        this.benefitImgPath = benefitImgPath;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * 0, the int default, means no colour; CommonwealActivityAdapter then leaves the row
     * background alone.
     */
    public int getmColor() {
        return mColor;
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
    }
}
