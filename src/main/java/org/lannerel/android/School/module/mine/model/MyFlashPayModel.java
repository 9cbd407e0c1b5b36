/*
 * Plain holder for one flash-payment purchase. It keeps the trade log id, org display name, two
 * prices, picture path and purchase date as Strings with plain accessors.
 */
package org.lannerel.android.School.module.mine.model;

public class MyFlashPayModel {
    /**
     * The fields have package access, so classes in this package can read them without the
     * getters.
     */
    String flashPaymentTradeLogId;
    String orgDisplayName;
    /**
     * Both prices are text, so comparing originalPrice with purchasePrice needs parsing by the
     * caller.
     */
    String originalPrice;
    String picturePath;
    String purchaseDt;
    String purchasePrice;

    public String getFlashPaymentTradeLogId() {
        return flashPaymentTradeLogId;
    }

    public void setFlashPaymentTradeLogId(String flashPaymentTradeLogId) {
        this.flashPaymentTradeLogId = flashPaymentTradeLogId;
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

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPurchaseDt() {
        return purchaseDt;
    }

    public void setPurchaseDt(String purchaseDt) {
        this.purchaseDt = purchaseDt;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }
}
