/*
 * Holds the server reply for the region list: a result code, a description text and the
 * RegionItemModel entries, the same type RegionAdapter displays.
 */
package org.lannerel.android.School.module.mine.model;

import java.util.List;

/**
 * 地区列表（服务端返回）
 */
public class RegionModel {

    private String code;
    private String desc;
    private List<RegionItemModel> list;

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

    public List<RegionItemModel> getList() {
        return list;
    }

    public void setList(List<RegionItemModel> list) {
        this.list = list;
    }
}
