package org.lannerel.android.School.module.school.praise.parent.model;

/**
 * Carries one gift entry as strings. The good/gift adapter shows giftPath, after the image host
 * prefix, as the picture, shows teacherName as the name, and shows the new marker only when isNew
 * is exactly "TRUE".
 */
public class ParentPraiseGiftItemModel {

    private String giftPath;
    private String teacherName;
    private String praiseDt;
    private String isNew;

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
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
