/*
 * Describes one ticket kind in a payment result by its name, count and price. All three are text
 * and stay null until set, so the count and the price must be parsed before any arithmetic.
 */
package org.lannerel.android.School.module.activity.model;

/**
 * 支付结果里的一种票
 */
public class PayResultTicketModel {

    private String ticketName;
    private String ticketNum;
    private String purchasePrice;

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }
}
