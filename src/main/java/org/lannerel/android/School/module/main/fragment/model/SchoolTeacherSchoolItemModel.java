/*
 * Describes one class a teacher teaches: its display name, school id, chat token and room,
 * group-chat and check flags, head-teacher flag and an unread marker. Every flag except the unread
 * marker is a string, and the accessors only store and return fields.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;

public class SchoolTeacherSchoolItemModel implements Serializable {
    /**
     * 没读消息
     */
    private boolean isNotRead;

    private String classDisplayName;
    private String mySchoolId;
    private String token;
    /**
     * Kept as text, so the reader decides which value means group chat is wanted.
     */
    private String needGroupChat;
    /**
     * Another text flag, whose meaning of checked is decided by whoever reads it.
     */
    private String isCheck;
    private String isHeadTeacher; // 是否是班主任 1,是班主任，0,不是班主任，NULL
    private String chatRoomId; // 聊天群组ID

    public String getClassDisplayName() {
        return classDisplayName;
    }

    public void setClassDisplayName(String classDisplayName) {
        this.classDisplayName = classDisplayName;
    }

    public String getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(String mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNeedGroupChat() {
        return needGroupChat;
    }

    public void setNeedGroupChat(String needGroupChat) {
        this.needGroupChat = needGroupChat;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getIsHeadTeacher() {
        return isHeadTeacher;
    }

    public void setIsHeadTeacher(String isHeadTeacher) {
        this.isHeadTeacher = isHeadTeacher;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * The getter and setter follow the JavaBeans boolean pattern, which gives a property named
     * notRead even though the field is named isNotRead.
     */
    public boolean isNotRead() {
        return isNotRead;
    }

    /**
     * Assigns the field without this, which works because the parameter name notRead differs from
     * the field name.
     */
    public void setNotRead(boolean notRead) {
        isNotRead = notRead;
    }
}
