/*
 * Describes one circle member by id, display name and phone number, plus a local selection flag.
 * The flag lets the client mark which members a message should reach.
 */
package org.lannerel.android.School.module.school.circle.model;

/**
 * One member of a school circle. isSelect is the client's mark for the members a message goes to.
 */
public class SchoolCircleMemberModel {

    private String userInfoId;
    private String displayName;
    private String phoneNum;
    /**
     * A boolean field, so every new member starts unselected until setIsSelect(true) is called.
     */
    private boolean isSelect;

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter keeps the field's name as setIsSelect while the getter is isSelect(), so callers
     * must use exactly these two names.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
