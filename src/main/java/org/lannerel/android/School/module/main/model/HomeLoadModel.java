/*
 * Pairs a reply code with the list of HomeLoadItemModel launch pictures; the list is stored by
 * reference and is null if never set.
 */
package org.lannerel.android.School.module.main.model;

import java.util.List;

/**
 * 启动图列表（服务端返回）
 */
public class HomeLoadModel {

    private String code;
    private List<HomeLoadItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<HomeLoadItemModel> getList() {
        return list;
    }

    public void setList(List<HomeLoadItemModel> list) {
        this.list = list;
    }
}
