package org.lannerel.android.School.module.school.praise.parent.model;

/**
 * Carries one praise entry as strings. The good/gift adapter loads teacherHeadPath after the image
 * host prefix and sizes that picture to 60 dp square. It shows teacherName as the name and the new
 * marker only when isNew is exactly "TRUE".
 */
public class ParentPraiseGoodItemModel {

    private String teacherHeadPath;
    private String teacherName;
    private String praiseDt;
    private String isNew;

    public String getTeacherHeadPath() {
        return teacherHeadPath;
    }

    public void setTeacherHeadPath(String teacherHeadPath) {
        this.teacherHeadPath = teacherHeadPath;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getPraiseDt() {
        return praiseDt;
    }

    public void setPraiseDt(String praiseDt) {
        this.praiseDt = praiseDt;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}
