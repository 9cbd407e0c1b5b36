package org.lannerel.android.School.module.primary_school.model;

/**
 * One school to choose on the compare screen.
 */
public class SchoolItemModel {

    private String schoolId;
    private String schoolType;
    private String shortName;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
