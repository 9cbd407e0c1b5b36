/*
 * Holds one praise record: teacher and student names, praise type and date, gift path, comment
 * text and two marker fields, each with a plain getter and setter and no checks.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

public class PraiseItemModel {
    private String teacherName;
    private String praiseType;
    /**
     * praiseDt is kept exactly as given, and no date parsing or formatting happens here.
     */
    private String praiseDt;
    private String studentName;
    private String giftPath;
    private String comment;
    /**
     * isMySelf and showComment are Strings rather than booleans, so any test on them is a string
     * comparison that must also cope with null.
     */
    private String isMySelf;
    private String showComment;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getPraiseType() {
        return praiseType;
    }

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public String getPraiseDt() {
        return praiseDt;
    }

    public void setPraiseDt(String praiseDt) {
        this.praiseDt = praiseDt;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsMySelf() {
        return isMySelf;
    }

    public void setIsMySelf(String isMySelf) {
        this.isMySelf = isMySelf;
    }

    public String getShowComment() {
        return showComment;
    }

    public void setShowComment(String showComment) {
        this.showComment = showComment;
    }
}
