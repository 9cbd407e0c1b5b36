/*
 * Holder for the answer of the sale call: code and desc give the status and message,
 * flashPaymentTradeLogId the trade log, and appid, mch_id, prepay_id and nonce_str the WeChat
 * request fields. It is Serializable, so it can travel in an Intent extra or a Bundle.
 */
package org.lannerel.android.School.module.flash_benefit.model;

import java.io.Serializable;

/**
 * 闪付下单的结果和微信支付的参数
 */
public class BenefitBuyModel implements Serializable {

    private String code;
    private String desc;
    /**
     * May be null or empty; BenefitBuyActivity then keeps the trade log id it already holds.
     */
    private String flashPaymentTradeLogId;
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;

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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }
}
