/*
 * Carries a result code alongside one FlashBuyItemModel in vo; both fields are null until their
 * setters run, and the class has no other logic.
 */
package org.lannerel.android.School.module.flash_buy.model;

/**
 * 秒杀详情（服务端返回）
 */
public class FlashBuyDetilModel {

    private String code;
    private FlashBuyItemModel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public FlashBuyItemModel getVo() {
        return vo;
    }

    public void setVo(FlashBuyItemModel vo) {
        this.vo = vo;
    }
}
