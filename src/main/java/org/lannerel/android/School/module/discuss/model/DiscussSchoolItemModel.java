/*
 * Mutable holder for one school in the filter: the id, type and short name from the server, its
 * post count, and a selection flag the client toggles. Nothing is derived or validated.
 */
package org.lannerel.android.School.module.discuss.model;

/**
 * One school of the message-board filter. messageBoardNum is the post count as text; isSelected is
 * the client's choice mark.
 */
public class DiscussSchoolItemModel {

    private String schoolId;
    private String schoolType;
    private String shortName;
    /**
     * Text, not a number, so parse it before counting.
     */
    private String messageBoardNum;
    /**
     * Defaults to false until setIsSelected(true). The getter is isSelected(), while the setter is
     * setIsSelected.
     */
    private boolean isSelected;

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

    public String getMessageBoardNum() {
        return messageBoardNum;
    }

    public void setMessageBoardNum(String messageBoardNum) {
        this.messageBoardNum = messageBoardNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
