/*
 * Holds one comment as four strings: the teacher's name, the path of the teacher's head image, the
 * comment text and the unseen flag, all with plain accessors.
 */
package org.lannerel.android.School.module.school.praise.parent.model;

/**
 * One teacher comment shown to a parent. isNew is "TRUE" for a comment the parent has not seen yet.
 */
public class ParentPraiseCommentItemModel {

    private String teacherName;
    private String teacherHeadPath;
    private String comment;
    /**
     * A string rather than a boolean, so a check for an unseen comment has to compare the text
     * with "TRUE".
     */
    private String isNew;

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherHeadPath() {
        return teacherHeadPath;
    }

    public void setTeacherHeadPath(String teacherHeadPath) {
        this.teacherHeadPath = teacherHeadPath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}
