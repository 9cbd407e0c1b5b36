/*
 * Groups two unread counters, countNum and agencyNum, with a school id string in a mutable holder
 * that has only getters and setters.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

/**
 * description：未读消息体
 */
public class TeacherUnReadChatItemModel {
    /**
     * Both counters are ints, so a counter that was never set reads as 0 rather than null.
     */
    private int countNum;
    private int agencyNum;
    private String mySchoolId;

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(String mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public int getAgencyNum() {
        return agencyNum;
    }

    public void setAgencyNum(int agencyNum) {
        this.agencyNum = agencyNum;
    }
}
