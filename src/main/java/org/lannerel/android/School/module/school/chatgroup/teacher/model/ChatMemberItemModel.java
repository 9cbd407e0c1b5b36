/*
 * Plain bean for one group member: user id, display name and portrait address. It is Serializable
 * so it can travel inside ChatMemberModel's list.
 */
package org.lannerel.android.School.module.school.chatgroup.teacher.model;

import java.io.Serializable;

/**
 * One member of a class chat group, as the chat service's user info needs it: id, name and the
 * address of the portrait.
 */
public class ChatMemberItemModel implements Serializable {

    private String userId;
    private String name;
    /**
     * May be null or empty, and the settings grid then shows the placeholder image.
     */
    private String portraitUri;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
