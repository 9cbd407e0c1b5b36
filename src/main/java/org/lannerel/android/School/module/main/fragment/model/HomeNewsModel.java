/*
 * Holds one cell of the news grid: the lov id and value it corresponds to, its display name and
 * its icon. HomeNewsAdapter reads only getName and getResLayout from it.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 家园信息格子里的一项
 */
public class HomeNewsModel {

    private String lovId;
    private String lovVal;
    private String name;
    /**
     * As an int this defaults to 0 when never set, unlike the String fields, which default to
     * null.
     */
    private int resLayout; // 图标（drawable资源id）

    public String getLovId() {
        return lovId;
    }

    public void setLovId(String lovId) {
        this.lovId = lovId;
    }

    public String getLovVal() {
        return lovVal;
    }

    public void setLovVal(String lovVal) {
        this.lovVal = lovVal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResLayout() {
        return resLayout;
    }

    public void setResLayout(int resLayout) {
        this.resLayout = resLayout;
    }
}
