/*
 * Holds one praise record entirely as strings, so flags and dates stay text and readers compare
 * them as text. Both adapters accept it. The comment adapter shows teacherHeadPath,
 * teacherRealName, isNew and comment. The good/gift adapter shows giftPathPx191, or
 * teacherHeadPath when that is exactly empty, together with teacherRealName and isNew. Setters
 * store values as given, with no checks or defaults, so an unset field reads back as null.
 */
package org.lannerel.android.School.module.school.praise.parent.model;

public class ParentPraiseDetailItemModel {

    /**
     * Shown as the row's content text by the comment adapter.
     */
    private String comment;
    private String gift;
    private String giftPath;
    /**
     * Read as a flag: only the exact string "TRUE" turns on the new marker in either adapter, and
     * null counts as off.
     */
    private String isNew;
    private String isShow;
    private String mySchoolId;
    private String praiseDt;
    private String praiseType;
    private String schoolGiftId;
    private String schoolPraiseId;
    private String studentIdentityId;
    private String studentIdentityIds;
    private String studentName;
    /**
     * The adapters put the image host in front of this path before loading it.
     */
    private String teacherHeadPath;
    private String teacherIdentityId;
    /**
     * Used as the displayed teacher name; this class has no teacherName field, unlike the two
     * other item models.
     */
    private String teacherRealName;
    private String teacherUserInfoId;
    private String giftPathPx100;
    /**
     * The good/gift adapter loads this picture unless it is exactly "", in which case it falls
     * back to teacherHeadPath; null is not treated as empty there.
     */
    private String giftPathPx191;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(String mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public String getPraiseDt() {
        return praiseDt;
    }

    public void setPraiseDt(String praiseDt) {
        this.praiseDt = praiseDt;
    }

    public String getPraiseType() {
        return praiseType;
    }

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public String getSchoolGiftId() {
        return schoolGiftId;
    }

    public void setSchoolGiftId(String schoolGiftId) {
        this.schoolGiftId = schoolGiftId;
    }

    public String getSchoolPraiseId() {
        return schoolPraiseId;
    }

    public void setSchoolPraiseId(String schoolPraiseId) {
        this.schoolPraiseId = schoolPraiseId;
    }

    public String getStudentIdentityId() {
        return studentIdentityId;
    }

    public void setStudentIdentityId(String studentIdentityId) {
        this.studentIdentityId = studentIdentityId;
    }

    public String getStudentIdentityIds() {
        return studentIdentityIds;
    }

    public void setStudentIdentityIds(String studentIdentityIds) {
        this.studentIdentityIds = studentIdentityIds;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTeacherHeadPath() {
        return teacherHeadPath;
    }

    public void setTeacherHeadPath(String teacherHeadPath) {
        this.teacherHeadPath = teacherHeadPath;
    }

    public String getTeacherIdentityId() {
        return teacherIdentityId;
    }

    public void setTeacherIdentityId(String teacherIdentityId) {
        this.teacherIdentityId = teacherIdentityId;
    }

    public String getTeacherRealName() {
        return teacherRealName;
    }

    public void setTeacherRealName(String teacherRealName) {
        this.teacherRealName = teacherRealName;
    }

    public String getTeacherUserInfoId() {
        return teacherUserInfoId;
    }

    public void setTeacherUserInfoId(String teacherUserInfoId) {
        this.teacherUserInfoId = teacherUserInfoId;
    }

    public String getGiftPathPx100() {
        return giftPathPx100;
    }

    public void setGiftPathPx100(String giftPathPx100) {
        this.giftPathPx100 = giftPathPx100;
    }

    public String getGiftPathPx191() {
        return giftPathPx191;
    }

    public void setGiftPathPx191(String giftPathPx191) {
        this.giftPathPx191 = giftPathPx191;
    }
}
