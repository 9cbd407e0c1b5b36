/*
 * Holds the server reply for the flash-pay list, carrying only its MyFlashPayModel entries.
 */
package org.lannerel.android.School.module.mine.model;

import java.util.List;

/**
 * 我的闪付列表（服务端返回）
 */
public class MyFlashPayBackModel {

    private List<MyFlashPayModel> list;

    public List<MyFlashPayModel> getList() {
        return list;
    }

    public void setList(List<MyFlashPayModel> list) {
        this.list = list;
    }
}
