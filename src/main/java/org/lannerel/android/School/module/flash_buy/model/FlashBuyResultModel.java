/*
 * Holds the outcome of a flash-sale purchase as plain text fields, plus one nested
 * FlashBuyResultVoModel and a list of FlashBuyResultSnModel entries. Nothing is computed or
 * checked: each setter stores its argument, each getter returns it unchanged, and every field is
 * null until set.
 */
package org.lannerel.android.School.module.flash_buy.model;

import java.util.List;

/**
 * 秒杀的结果
 */
public class FlashBuyResultModel {

    private String code;
    private String desc;
    private String tradeStatus;
    private String successDesc;
    private String sn;
    private FlashBuyResultVoModel vo;
    private List<FlashBuyResultSnModel> snList;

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

    public String getSuccessDesc() {
        return successDesc;
    }

    public void setSuccessDesc(String successDesc) {
        this.successDesc = successDesc;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public FlashBuyResultVoModel getVo() {
        return vo;
    }

    public void setVo(FlashBuyResultVoModel vo) {
        this.vo = vo;
    }

    /**
     * The same list instance is returned, so edits through it change this result object.
     */
    public List<FlashBuyResultSnModel> getSnList() {
        return snList;
    }

    public void setSnList(List<FlashBuyResultSnModel> snList) {
        this.snList = snList;
    }


}
