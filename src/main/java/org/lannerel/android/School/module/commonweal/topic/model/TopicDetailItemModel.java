/*
 * Plain holder for one topic's details, with a getter and a setter for each of its fifteen String
 * fields and no other logic.
 */
package org.lannerel.android.School.module.commonweal.topic.model;

public class TopicDetailItemModel {
    /**
     * Every field, counts and dates included, is kept as an unparsed String and starts as null.
     * Callers that need numbers or dates must parse the text and handle null themselves.
     */
    private String activityDuration;
    private String publicBenefitId;
    private String title;
    private String publicBenefitType;
    private String content;
    private String assemblingPlace;
    private String activitySummary;
    /**
     * startDt, endDt and publishDt keep whatever text format they arrive in. Nothing here checks
     * that format or that startDt comes before endDt.
     */
    private String startDt;
    private String endDt;
    private String activityAddress;
    /**
     * attendNumber is text, so comparing or adding it needs parsing first.
     */
    private String attendNumber;
    private String serverTo;
    /**
     * Returned exactly as set, with no case folding or boolean conversion, so a caller comparing
     * it must match the stored spelling.
     */
    private String isJoin;
    /**
     * Holds only a path. In CommonwealTopicAdapter, the same-named field of CommonwealItemModel
     * becomes a URL by prefixing AddressManager.getImgHost().
     */
    private String benefitImgPath;
    private String publishDt;

    public String getIsJoin() {
        return isJoin;
    }

    /**
     * No setter validates anything, and passing null simply clears the field.
     */
    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public String getActivitySummary() {
        return activitySummary;
    }

    public void setActivitySummary(String activitySummary) {
        this.activitySummary = activitySummary;
    }

    public void setServerTo(String serverTo) {
        this.serverTo = serverTo;
    }

    public String getServerTo() {
        return serverTo;
    }

    public void setBenefitImgPath(String benefitImgPath) {
        this.benefitImgPath = benefitImgPath;
    }

    public String getBenefitImgPath() {
        return benefitImgPath;
    }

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

    public String getPublicBenefitType() {
        return publicBenefitType;
    }

    public void setPublicBenefitType(String publicBenefitType) {
        this.publicBenefitType = publicBenefitType;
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

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityDuration() {
        return activityDuration;
    }

    public void setActivityDuration(String activityDuration) {
        this.activityDuration = activityDuration;
    }

    public String getAttendNumber() {
        return attendNumber;
    }

    public void setAttendNumber(String attendNumber) {
        this.attendNumber = attendNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAssemblingPlace() {
        return assemblingPlace;
    }

    public void setAssemblingPlace(String assemblingPlace) {
        this.assemblingPlace = assemblingPlace;
    }
}
