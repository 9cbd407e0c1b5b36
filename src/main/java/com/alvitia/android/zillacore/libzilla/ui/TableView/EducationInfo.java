/*
 * Holds one mutable display name, null until setLovName is called.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

/**
 * The entry shown in one cell of EducationTitleTableView: its display name.
 */
public class EducationInfo {

    private String lovName;

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }
}
