/*
 * Pairs a school's name with its SchoolInfoItemClassModel entries; both are plain fields set and
 * read through accessors, and the list stays null until setClassList is called.
 */
package org.lannerel.android.School.module.school.model;

import java.util.List;

/**
 * One school a parent can register with, and its classes.
 */
public class SchoolInfoItemModel {

    private String orgName;
    private List<SchoolInfoItemClassModel> classList;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<SchoolInfoItemClassModel> getClassList() {
        return classList;
    }

    public void setClassList(List<SchoolInfoItemClassModel> classList) {
        this.classList = classList;
    }
}
