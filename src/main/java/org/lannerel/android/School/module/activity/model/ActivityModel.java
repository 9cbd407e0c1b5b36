/*
 * Carries one activity as a Serializable bean, so a screen can pass the whole object to another
 * screen through an Intent extra. Every value except the sign-up flag is kept as text, including
 * dates, counts, coordinates and prices, so any arithmetic or comparison needs the caller to parse
 * it first. The two lists hold the ticket kinds and the extra sign-up fields as the same
 * references passed to their setters. Java serialization of this object only works when the
 * elements of those lists are Serializable too.
 */
package org.lannerel.android.School.module.activity.model;

import java.io.Serializable;
import java.util.List;

/**
 * 活动：详情、票种和报名时要填的字段
 */
public class ActivityModel implements Serializable {

    private String activityId;
    private String activityName;
    private String imagePath;
    /**
     * Start and end times of the activity, kept as the strings sent. Nothing here checks their
     * format or that the start comes before the end.
     */
    private String activityStartDt;
    private String activityEndDt;
    /**
     * The sign-up window is kept separate from the activity's own start and end times.
     */
    private String signUpStartDt;
    private String signUpEndDt;
    /**
     * This count is held as a String, so it can arrive as any text and must be parsed before it is
     * compared or added to.
     */
    private String activitySignUpNum; // 已报名人数
    /**
     * A primitive boolean, so it reads false when it was never set, while every other field here
     * reads null when unset.
     */
    private boolean isSignUp; // 是否可以报名
    private String place;
    private String address;
    /**
     * Latitude and longitude are kept as text, and both must be parsed before they can be used as
     * a map position.
     */
    private String lat;
    private String lng;
    private String sponsor; // 主办方
    /**
     * Splitting on commas gives each number, and a value with no comma holds a single number.
     */
    private String linkNum; // 联系电话，多个以逗号分隔
    private String detail; // 活动详情（html）
    /**
     * The purchase total and the order number are kept alongside the activity, and both stay null
     * until set.
     */
    private String totalPurchasePrice;
    private String tradeOrderNum;
    private List<TicketModel> ticketList; // 票种
    private List<ActivityFromModel> extraSignUpFiledVOList; // 报名时额外要填的字段

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getActivityStartDt() {
        return activityStartDt;
    }

    public void setActivityStartDt(String activityStartDt) {
        this.activityStartDt = activityStartDt;
    }

    public String getActivityEndDt() {
        return activityEndDt;
    }

    public void setActivityEndDt(String activityEndDt) {
        this.activityEndDt = activityEndDt;
    }

    public String getSignUpStartDt() {
        return signUpStartDt;
    }

    public void setSignUpStartDt(String signUpStartDt) {
        this.signUpStartDt = signUpStartDt;
    }

    public String getSignUpEndDt() {
        return signUpEndDt;
    }

    public void setSignUpEndDt(String signUpEndDt) {
        this.signUpEndDt = signUpEndDt;
    }

    public String getActivitySignUpNum() {
        return activitySignUpNum;
    }

    public void setActivitySignUpNum(String activitySignUpNum) {
        this.activitySignUpNum = activitySignUpNum;
    }

    public boolean isSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(boolean isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getLinkNum() {
        return linkNum;
    }

    public void setLinkNum(String linkNum) {
        this.linkNum = linkNum;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTotalPurchasePrice() {
        return totalPurchasePrice;
    }

    public void setTotalPurchasePrice(String totalPurchasePrice) {
        this.totalPurchasePrice = totalPurchasePrice;
    }

    public String getTradeOrderNum() {
        return tradeOrderNum;
    }

    public void setTradeOrderNum(String tradeOrderNum) {
        this.tradeOrderNum = tradeOrderNum;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object. The
     * same holds for the sign-up field list.
     */
    public List<TicketModel> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<TicketModel> ticketList) {
        this.ticketList = ticketList;
    }

    public List<ActivityFromModel> getExtraSignUpFiledVOList() {
        return extraSignUpFiledVOList;
    }

    public void setExtraSignUpFiledVOList(List<ActivityFromModel> extraSignUpFiledVOList) {
        this.extraSignUpFiledVOList = extraSignUpFiledVOList;
    }
}
