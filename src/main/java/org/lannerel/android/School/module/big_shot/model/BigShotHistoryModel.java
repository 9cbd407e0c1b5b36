/*
 * Holds a reply that lists past works: a status code, its description and the works themselves.
 * The list is returned as the same reference given to the setter, and it is null when never set.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 往期作品列表（服务端返回）
 */
public class BigShotHistoryModel {

    private String code;
    private String desc;
    private List<BigShotHistoryListModel> list;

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

    public List<BigShotHistoryListModel> getList() {
        return list;
    }

    public void setList(List<BigShotHistoryListModel> list) {
        this.list = list;
    }
}
