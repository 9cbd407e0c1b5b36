/*
 * Holds the details of one discussion message-board entry as plain String fields with getter and
 * setter pairs. No accessor validates, converts or links any value. Counts such as praises and
 * clicks, and flags such as favourite and praise state, are kept as text, so callers must parse
 * them. Both the raw and the formatted publish time are stored, and neither setter updates the
 * other.
 */
package org.lannerel.android.School.module.discuss.model;

public class DiscussDetailVoModel {

    private String messageBoardId;
    private String content;
    private String publisherHeadPath;    //用户头像
    private String publisherName;//用户名
    /**
     * Set independently of publishDt; changing one leaves the other as it was.
     */
    private String formatPublishDt; //日期
    private String schoolName;
    private String schoolShortName;//学校名简写
    private String favoritesType;
    /**
     * Kept as a String; the setter stores whatever text is passed and does no numeric check.
     */
    private String praiseNum;//点赞
    /**
     * Flag held as text; the meaning of its values is decided by whoever sets it, not here.
     */
    private String isFavorites;
    private String isPraise;
    private String clickNum;//点击
    private String schoolId;//学校分类id
    private String regionAddressId;
    /**
     * Unlike the other fields this one has no private modifier, so classes in the same package can
     * read or write it directly as well as through its accessors.
     */
    String publishDt;
    private String messageBoardType;

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public String getMessageBoardId() {
        return messageBoardId;
    }

    public void setMessageBoardId(String messageBoardId) {
        this.messageBoardId = messageBoardId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublisherHeadPath() {
        return publisherHeadPath;
    }

    public void setPublisherHeadPath(String publisherHeadPath) {
        this.publisherHeadPath = publisherHeadPath;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getFormatPublishDt() {
        return formatPublishDt;
    }

    public void setFormatPublishDt(String formatPublishDt) {
        this.formatPublishDt = formatPublishDt;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolShortName() {
        return schoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        this.schoolShortName = schoolShortName;
    }

    public String getFavoritesType() {
        return favoritesType;
    }

    public void setFavoritesType(String favoritesType) {
        this.favoritesType = favoritesType;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getIsFavorites() {
        return isFavorites;
    }

    public void setIsFavorites(String isFavorites) {
        this.isFavorites = isFavorites;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getRegionAddressId() {
        return regionAddressId;
    }

    public void setRegionAddressId(String regionAddressId) {
        this.regionAddressId = regionAddressId;
    }

    public String getMessageBoardType() {
        return messageBoardType;
    }

    public void setMessageBoardType(String messageBoardType) {
        this.messageBoardType = messageBoardType;
    }
}
