/*
 * Pairs a result code and its desc text with a list of FlashBuyItemModel entries. The list is
 * stored by reference, not copied, so later changes a caller makes to it show through getList.
 */
package org.lannerel.android.School.module.flash_buy.model;

import java.util.List;

/**
 * 秒杀列表（服务端返回）
 */
public class FlashBuyModel {

    private String code;
    private String desc;
    private List<FlashBuyItemModel> list;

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

    public List<FlashBuyItemModel> getList() {
        return list;
    }

    public void setList(List<FlashBuyItemModel> list) {
        this.list = list;
    }
}
