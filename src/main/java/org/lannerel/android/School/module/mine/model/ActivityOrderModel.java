/*
 * Holds one activity ticket order as plain getters and setters with no logic of their own. It
 * implements Serializable, so an instance can be placed whole in an Intent extra or Bundle. Every
 * field is a String except payRemainingTime, so prices, counts and dates come back as text, and
 * any arithmetic or date handling is left to the caller.
 */
package org.lannerel.android.School.module.mine.model;

import java.io.Serializable;

public class ActivityOrderModel implements Serializable {
    private String activityEndDt;
    private String activityId;
    private String activityName;
    private String activitySignUpId;
    private String activityStartDt;
    private String currentPrice;
    private String imagePath;
    /**
     * The only numeric field, so it reads 0 when never set, whereas the String fields read null.
     */
    private int payRemainingTime;
    /**
     * The purchase count is kept as text, like the prices around it.
     */
    private String purchaseNum;
    private String purchasePrice;
    private String snCode;
    private String thumbImagePath;
    private String ticketName;
    private String ticketTradeLogId;
    /**
     * Status is kept as free text, and no set of allowed values is checked here.
     */
    private String tradeStatus;
    private String unitPrice;

    /**
     * The accessors do no parsing or checking, so values come back exactly as they were set.
     */
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivitySignUpId() {
        return activitySignUpId;
    }

    public void setActivitySignUpId(String activitySignUpId) {
        this.activitySignUpId = activitySignUpId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Dates are stored as the raw strings received, and no format is enforced here.
     */
    public String getActivityEndDt() {
        return this.activityEndDt;
    }

    public void setActivityEndDt(String activityEndDt) {
        this.activityEndDt = activityEndDt;
    }

    public String getActivityName() {
        return this.activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStartDt() {
        return this.activityStartDt;
    }

    public void setActivityStartDt(String activityStartDt) {
        this.activityStartDt = activityStartDt;
    }

    public String getCurrentPrice() {
        return this.currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPayRemainingTime() {
        return this.payRemainingTime;
    }

    public void setPayRemainingTime(int payRemainingTime) {
        this.payRemainingTime = payRemainingTime;
    }

    public String getPurchaseNum() {
        return this.purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getPurchasePrice() {
        return this.purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getSnCode() {
        return this.snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getThumbImagePath() {
        return this.thumbImagePath;
    }

    public void setThumbImagePath(String thumbImagePath) {
        this.thumbImagePath = thumbImagePath;
    }

    public String getTicketName() {
        return this.ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    /**
     * This id is a String, whereas OrderModel keeps its courseTradeLogId as an int.
     */
    public String getTicketTradeLogId() {
        return this.ticketTradeLogId;
    }

    public void setTicketTradeLogId(String ticketTradeLogId) {
        this.ticketTradeLogId = ticketTradeLogId;
    }

    public String getTradeStatus() {
        return this.tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
