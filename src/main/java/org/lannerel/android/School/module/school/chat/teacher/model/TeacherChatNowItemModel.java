/*
 * Holds one entry of a chat listing as seven mutable String fields, each with a plain getter and
 * setter and no logic or validation. Three fields describe one side (realName, userIdentity,
 * identityId), and three mirror them for the other side under an "other" prefix. hasNotReadMessage
 * is kept as text rather than as a boolean or a count, so callers must interpret its value
 * themselves.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

public class TeacherChatNowItemModel {
    private String otherIdentityId;
    private String otherRealName;
    private String otherUserIdentity;
    private String realName;
    private String hasNotReadMessage;
    private String userIdentity;
    private String identityId;

    public String getOtherIdentityId() {
        return otherIdentityId;
    }

    public void setOtherIdentityId(String otherIdentityId) {
        this.otherIdentityId = otherIdentityId;
    }

    public String getOtherRealName() {
        return otherRealName;
    }

    public void setOtherRealName(String otherRealName) {
        this.otherRealName = otherRealName;
    }

    public String getOtherUserIdentity() {
        return otherUserIdentity;
    }

    public void setOtherUserIdentity(String otherUserIdentity) {
        this.otherUserIdentity = otherUserIdentity;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHasNotReadMessage() {
        return hasNotReadMessage;
    }

    public void setHasNotReadMessage(String hasNotReadMessage) {
        this.hasNotReadMessage = hasNotReadMessage;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    /**
     * Prints only hasNotReadMessage and the own-side fields. The three other-prefixed fields never
     * appear, so two entries that differ only on the other side log identically.
     */
    @Override
    public String toString() {
        return "TeacherChatNowItemModel{" +
                "hasNotReadMessage='" + hasNotReadMessage + '\'' +
                ", realName='" + realName + '\'' +
                ", userIdentity='" + userIdentity + '\'' +
                ", identityId='" + identityId + '\'' +
                '}';
    }
}
