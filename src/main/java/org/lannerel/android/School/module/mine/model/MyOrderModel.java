/*
 * Holds the server reply for the order list: a result code and the OrderModel entries, with plain
 * getters and setters.
 */
package org.lannerel.android.School.module.mine.model;

import java.util.List;

/**
 * 订单列表（服务端返回）
 */
public class MyOrderModel {

    private String code;
    private List<OrderModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<OrderModel> getList() {
        return list;
    }

    public void setList(List<OrderModel> list) {
        this.list = list;
    }
}
