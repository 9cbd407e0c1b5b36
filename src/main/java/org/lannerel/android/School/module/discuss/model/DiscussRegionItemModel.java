/*
 * Mutable holder for one filter region: the server's id, name, post count and nested schools, plus
 * a selection flag that only the client sets. Every field is set from outside, and none is derived
 * here.
 */
package org.lannerel.android.School.module.discuss.model;

import java.util.List;

/**
 * One region of the message-board filter. messageBoardNum is the post count as text; isSelected is
 * the client's choice mark.
 */
public class DiscussRegionItemModel {

    private String regionAddressId;
    private String regionName;
    /**
     * Kept as text, so a count must be parsed before any sum or comparison.
     */
    private String messageBoardNum;
    private List<DiscussSchoolItemModel> schools;
    /**
     * Starts false, so every region reads as unchosen until setIsSelected(true) is called.
     */
    private boolean isSelected;

    public String getRegionAddressId() {
        return regionAddressId;
    }

    public void setRegionAddressId(String regionAddressId) {
        this.regionAddressId = regionAddressId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getMessageBoardNum() {
        return messageBoardNum;
    }

    public void setMessageBoardNum(String messageBoardNum) {
        this.messageBoardNum = messageBoardNum;
    }

    public List<DiscussSchoolItemModel> getSchools() {
        return schools;
    }

    public void setSchools(List<DiscussSchoolItemModel> schools) {
        this.schools = schools;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
