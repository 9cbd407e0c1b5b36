/*
 * Holds one region: its code and display name, plus a selection flag that the client sets itself.
 * The flag is read through isSelect and written through setIsSelect.
 */
package org.lannerel.android.School.module.mine.model;

/**
 * 一个地区
 */
public class RegionItemModel {

    private String regionCode;
    private String regionName;
    private boolean isSelect; // 是否选中，不是服务端给的

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
