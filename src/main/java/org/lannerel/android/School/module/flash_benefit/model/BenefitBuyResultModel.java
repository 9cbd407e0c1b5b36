/*
 * Holder for one trade's status answer: code and desc give the status and message, tradeStatus the
 * trade state, and the rest the merchant's display name, picture path and prices. Every field
 * stays null until set.
 */
package org.lannerel.android.School.module.flash_benefit.model;

/**
 * 闪付订单的状态
 */
public class BenefitBuyResultModel {

    private String code;
    private String desc;
    /**
     * A plain string; its values come from the server, and none are defined here.
     */
    private String tradeStatus;
    private String picturePath;
    private String orgDisplayName;
    /**
     * Both prices are text as sent, so showing them needs no parsing, but any arithmetic does.
     */
    private String originalPrice;
    private String purchasePrice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getOrgDisplayName() {
        return orgDisplayName;
    }

    public void setOrgDisplayName(String orgDisplayName) {
        this.orgDisplayName = orgDisplayName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }
}
