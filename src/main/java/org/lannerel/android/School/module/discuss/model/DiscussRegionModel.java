/*
 * Holder for the region list answer: code and desc give the status and message, and list holds the
 * regions in the order they were set. The same shape serves answers with and without nested
 * schools, so a region's schools may be null.
 */
package org.lannerel.android.School.module.discuss.model;

import java.util.List;

/**
 * Answer of the region choices of the message board, each region with its post count (and, for
 * chooseRegionAddrAndSchools, its schools).
 */
public class DiscussRegionModel {

    private String code;
    private String desc;
    private List<DiscussRegionItemModel> list;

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

    public List<DiscussRegionItemModel> getList() {
        return list;
    }

    public void setList(List<DiscussRegionItemModel> list) {
        this.list = list;
    }
}
