/*
 * Holds one lov entry as three independent strings, lovId, lovName and lovVal, with no logic; each
 * stays null until its setter runs.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 首页的一个菜单项
 */
public class HomeLovItemModel {

    private String lovId;
    private String lovName;
    private String lovVal;

    public String getLovId() {
        return lovId;
    }

    public void setLovId(String lovId) {
        this.lovId = lovId;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }

    public String getLovVal() {
        return lovVal;
    }

    public void setLovVal(String lovVal) {
        this.lovVal = lovVal;
    }
}
