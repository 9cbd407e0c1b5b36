/*
 * Carries the data of one ticket entry, with every count and price held as a String. Its only
 * methods are getters and setters that store and return values as given, with no parsing, checks
 * or defaults. Any arithmetic on quantities or prices therefore needs the caller to parse them
 * first.
 */
package org.lannerel.android.School.module.activity.model;

import java.io.Serializable;

public class TicketModel implements Serializable {
    /**
     * Every field starts null until its setter is called, and nothing here relates one field to
     * another. For example, a current count is never checked against a maximum.
     */
    String activityTicketId;
    String currentNum;
    String currentPrice;
    /**
     * Quantity limits are text like the rest, so an empty or non-numeric value reaches whoever
     * parses it.
     */
    String maxPurchaseQuantity;
    String perMaxPurchaseQuantity;
    String remainPurchaseQuantity;
    String ticketName;
    String ticketNum;
    /**
     * The unit price sits beside currentPrice, and nothing here keeps the two in step.
     */
    String unitPrice;

    /**
     * Accessors stay in one order while the fields are declared in another, and each one pairs
     * with exactly one field.
     */
    public String getRemainPurchaseQuantity() {
        return remainPurchaseQuantity;
    }

    public void setRemainPurchaseQuantity(String remainPurchaseQuantity) {
        this.remainPurchaseQuantity = remainPurchaseQuantity;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getMaxPurchaseQuantity() {
        return maxPurchaseQuantity;
    }

    public void setMaxPurchaseQuantity(String maxPurchaseQuantity) {
        this.maxPurchaseQuantity = maxPurchaseQuantity;
    }

    public String getActivityTicketId() {
        return activityTicketId;
    }

    public void setActivityTicketId(String activityTicketId) {
        this.activityTicketId = activityTicketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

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

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getPerMaxPurchaseQuantity() {
        return perMaxPurchaseQuantity;
    }

    public void setPerMaxPurchaseQuantity(String perMaxPurchaseQuantity) {
        this.perMaxPurchaseQuantity = perMaxPurchaseQuantity;
    }
}
