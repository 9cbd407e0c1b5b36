/*
 * Carries one notice-wall entry: a numeric id, title, modification time and list-value name. The
 * accessors only store and return fields, with no validation.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 首页公告墙
 */

public class HomeCornerInfoModel {
    private int cornerInfoId;
    private String title;
    /**
     * The modification time stays a raw string, so formatting or comparing dates is left to the
     * caller.
     */
    private String modifyDt;
    private String lovName;

    public int getCornerInfoId() {
        return cornerInfoId;
    }

    public void setCornerInfoId(int cornerInfoId) {
        this.cornerInfoId = cornerInfoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }
}
