/*
 * Wraps a single sn string behind a getter and setter; it is null until setSn is called.
 */
package org.lannerel.android.School.module.flash_buy.model;

/**
 * 一个券码
 */
public class FlashBuyResultSnModel {

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
