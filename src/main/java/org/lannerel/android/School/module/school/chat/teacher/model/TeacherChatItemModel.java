/*
 * Holds one chat contact as a plain bean with getters and setters. It is filled from the contacts
 * answer and carried between screens by Java serialization.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

import java.io.Serializable;

/**
 * One contact a teacher (or parent) can chat with. Serializable because it is passed to the chat
 * room in an Intent.
 */
public class TeacherChatItemModel implements Serializable {

    private String identityId;
    private String userIdentity;
    private String realName;
    /**
     * The contact's login name; the contact list calls or texts the contact with it.
     */
    private String loginName;

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
