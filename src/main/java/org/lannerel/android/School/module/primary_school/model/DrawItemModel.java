package org.lannerel.android.School.module.primary_school.model;

/**
 * One school of the school-district map list. isShow is the client's flag for an unfolded row.
 */
public class DrawItemModel {

    private String schoolId;
    private String shortName;
    private String briefIntroduction;
    private String schoolDistrictPath;
    private boolean isShow;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getSchoolDistrictPath() {
        return schoolDistrictPath;
    }

    public void setSchoolDistrictPath(String schoolDistrictPath) {
        this.schoolDistrictPath = schoolDistrictPath;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
