package org.lannerel.android.School.module.primary_school.model;

import java.util.List;

/**
 * One school of the memory list with its tags. isShowEt is the client's flag for showing the tag
 * input of the row.
 */
public class PrimarySchoolTagsItemModel {

    private String schoolId;
    private String shortName;
    private List<PrimarySchoolTagItemModel> tags;
    private boolean isShowEt;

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

    public List<PrimarySchoolTagItemModel> getTags() {
        return tags;
    }

    public void setTags(List<PrimarySchoolTagItemModel> tags) {
        this.tags = tags;
    }

    public boolean isShowEt() {
        return isShowEt;
    }

    public void setIsShowEt(boolean isShowEt) {
        this.isShowEt = isShowEt;
    }
}
