package org.lannerel.android.School.module.primary_school.model;

/**
 * One compared school; every value is text, shown as it comes.
 */
public class CompareResultItemModel {

    private String shortName;
    private String clickNum;
    private String fee;
    private String faculty;
    private String tags;
    private String middleSchool;
    private String buildDt;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFaculty() {
        return faculty;
    }

    public void setFaculty(String faculty) {
        this.faculty = faculty;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getMiddleSchool() {
        return middleSchool;
    }

    public void setMiddleSchool(String middleSchool) {
        this.middleSchool = middleSchool;
    }

    public String getBuildDt() {
        return buildDt;
    }

    public void setBuildDt(String buildDt) {
        this.buildDt = buildDt;
    }
}
