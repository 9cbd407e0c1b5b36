/*
 * Holds the course data shown in a flash-buy result: name, picture path, opening date and two
 * prices. Every field, the date and the prices included, is a String, so any arithmetic or date
 * handling must parse it first and cope with null.
 */
package org.lannerel.android.School.module.flash_buy.model;

/**
 * 秒杀结果里的课程
 */
public class FlashBuyResultVoModel {

    private String courseName;
    private String coursePath;
    private String openingDt;
    /**
     * unitPrice and currentPrice are separate strings; nothing here relates them to each other or
     * formats them for display.
     */
    private String unitPrice;
    private String currentPrice;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoursePath() {
        return coursePath;
    }

    public void setCoursePath(String coursePath) {
        this.coursePath = coursePath;
    }

    public String getOpeningDt() {
        return openingDt;
    }

    public void setOpeningDt(String openingDt) {
        this.openingDt = openingDt;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }
}
