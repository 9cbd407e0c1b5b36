package org.lannerel.android.School.module.primary_school.model;

/**
 * One memory tag. agree is "TRUE"/"FALSE" (whether the user agreed to it); agreeNum is the count
 * shown beside the name.
 */
public class PrimarySchoolTagItemModel {

    private String tagId;
    private String tagName;
    private String agree;
    private String agreeNum;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getAgreeNum() {
        return agreeNum;
    }

    public void setAgreeNum(String agreeNum) {
        this.agreeNum = agreeNum;
    }
}
