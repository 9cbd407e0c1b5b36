/*
 * Holds one school circle's id, name, member count and member list, plus a visibility flag, as
 * plain mutable fields with getters and setters and no checks. The member count is stored on its
 * own and is not computed from the list's size, so a caller that changes the list must also set
 * the count if the two should agree.
 */
package org.lannerel.android.School.module.school.circle.model;

import java.util.List;

/**
 * Description:校园圈model
 */
public class SchoolCircleModel {

    int schoolCircleId;
    String circleName;
    int circleMemberNum;
    List<SchoolCircleMemberModel> circleMemberList;
    /**
     * isShow is the only private field; the others are package-visible, so code in this package
     * can read or write them directly without the accessors.
     */
    private boolean isShow;

    public List<SchoolCircleMemberModel> getCircleMemberList() {
        return circleMemberList;
    }

    public void setCircleMemberList(List<SchoolCircleMemberModel> circleMemberList) {
        this.circleMemberList = circleMemberList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getCircleMemberNum() {
        return circleMemberNum;
    }

    public void setCircleMemberNum(int circleMemberNum) {
        this.circleMemberNum = circleMemberNum;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public int getSchoolCircleId() {
        return schoolCircleId;
    }

    public void setSchoolCircleId(int schoolCircleId) {
        this.schoolCircleId = schoolCircleId;
    }
}
