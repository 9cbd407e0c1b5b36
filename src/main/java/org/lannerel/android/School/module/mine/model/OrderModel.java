/*
 * Holds one course order as shown in MyOrderRightFragment's list and used by its actions. It
 * implements Serializable, which lets the fragment pass the whole object as the ordermodel extra
 * to the refund result screen. courseSceneId and coursePath become the modelid and picturepath
 * extras of the detail screen. courseTradeLogId, turned into text, identifies the order in cancel
 * and refund requests.
 */
package org.lannerel.android.School.module.mine.model;

import java.io.Serializable;

public class OrderModel implements Serializable {
    String courseName;
    String coursePath;
    String coursePath190;
    /**
     * The ids are ints, so they read 0 when never set, and the fragment converts them to text by
     * string concatenation before sending them.
     */
    int courseSceneId;
    int courseTradeLogId;
    String openingDt;
    int payRemainingTime;
    String snCode;
    String tradeStatus;
    /**
     * Prices stay as text, and nothing here parses or compares them.
     */
    String unitPrice;
    String currentPrice;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoursePath190() {
        return coursePath190;
    }

    public void setCoursePath190(String coursePath190) {
        this.coursePath190 = coursePath190;
    }

    public String getCoursePath() {
        return coursePath;
    }

    public void setCoursePath(String coursePath) {
        this.coursePath = coursePath;
    }

    public int getCourseSceneId() {
        return courseSceneId;
    }

    public void setCourseSceneId(int courseSceneId) {
        this.courseSceneId = courseSceneId;
    }

    public int getCourseTradeLogId() {
        return courseTradeLogId;
    }

    public void setCourseTradeLogId(int courseTradeLogId) {
        this.courseTradeLogId = courseTradeLogId;
    }

    public String getOpeningDt() {
        return openingDt;
    }

    public void setOpeningDt(String openingDt) {
        this.openingDt = openingDt;
    }

    public int getPayRemainingTime() {
        return payRemainingTime;
    }

    public void setPayRemainingTime(int payRemainingTime) {
        this.payRemainingTime = payRemainingTime;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
