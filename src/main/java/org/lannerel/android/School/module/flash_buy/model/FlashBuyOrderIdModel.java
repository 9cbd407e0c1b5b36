/*
 * Holds the single order identifier returned once a flash-sale order is created; it stays null
 * until set.
 */
package org.lannerel.android.School.module.flash_buy.model;

/**
 * 创建秒杀订单成功
 */
public class FlashBuyOrderIdModel {

    /**
     *  courseTradeLogId: 订单id
     */

    private String courseTradeLogId;

    public String getCourseTradeLogId() {
        return courseTradeLogId;
    }

    public void setCourseTradeLogId(String courseTradeLogId) {
        this.courseTradeLogId = courseTradeLogId;
    }
}
