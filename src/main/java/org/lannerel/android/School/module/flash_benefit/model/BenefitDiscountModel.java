/*
 * Holder for the quote answer for one amount: code and desc give the status and message, the three
 * prices arrive as text, and flashPaymentTradeLogId names the quoted trade to sell later.
 */
package org.lannerel.android.School.module.flash_benefit.model;

/**
 * 闪付的优惠（服务端返回）：按输入的消费金额算出的补贴和实付金额，以及这笔闪付的流水号
 */
public class BenefitDiscountModel {

    private String code;
    private String desc;
    /**
     * BenefitBuyActivity keeps this id only while the typed amount still equals the quoted one,
     * and treats null like empty.
     */
    private String flashPaymentTradeLogId;
    private String originalPrice;
    /**
     * Shown with a leading minus and 元 exactly as received, e.g. "5" shows "-5元".
     */
    private String discountPrice; // 优惠补贴
    private String purchasePrice; // 实付金额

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

    public String getFlashPaymentTradeLogId() {
        return flashPaymentTradeLogId;
    }

    public void setFlashPaymentTradeLogId(String flashPaymentTradeLogId) {
        this.flashPaymentTradeLogId = flashPaymentTradeLogId;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }
}
