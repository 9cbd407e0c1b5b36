/*
 * Carries one message record between two users as seventeen String fields, each with a plain
 * getter and setter and no logic. Sender and receiver are described the same way, by four fields
 * each: user id, identity, identity id and name. Beside them sit the message content and type, a
 * message id, a school id, a read flag and three date fields. Every value, flags and dates
 * included, is text, so nothing is parsed or checked here, and a value stays null until its setter
 * is called.
 */
package org.lannerel.android.School.module.school.chat.teacher.model;

/**
 * description：相互发送信息的对象(历史记录)
 */
public class TeacherChatRecordItemModel {
    /**
     * The class does not tie this field to either the send side or the receive side; whoever fills
     * the record decides which user it belongs to.
     */
    private String headPath;
    /**
     * The read flag is kept as a String, so comparisons must be textual; null means the flag was
     * never set.
     */
    private String isRead;
    private String messageContent;
    private String messageType;
    private String mySchoolId;
    /**
     * readDt, sendDt and showDt are stored exactly as given. No format is enforced and none is
     * derived from another, so showDt does not follow changes to sendDt.
     */
    private String readDt;
    private String receiveUserId;
    private String receiveUserIdentity;
    private String receiveUserIdentityId;
    private String receiveUserName;
    private String schoolStationMessageId;
    private String sendDt;
    /**
     * The four send fields mirror the four receive fields one to one, and setting one side leaves
     * the other side untouched.
     */
    private String sendUserId;
    private String sendUserIdentity;
    private String sendUserIdentityId;
    private String sendUserName;
    private String showDt;

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(String mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public String getReadDt() {
        return readDt;
    }

    public void setReadDt(String readDt) {
        this.readDt = readDt;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserIdentity() {
        return receiveUserIdentity;
    }

    public void setReceiveUserIdentity(String receiveUserIdentity) {
        this.receiveUserIdentity = receiveUserIdentity;
    }

    public String getReceiveUserIdentityId() {
        return receiveUserIdentityId;
    }

    public void setReceiveUserIdentityId(String receiveUserIdentityId) {
        this.receiveUserIdentityId = receiveUserIdentityId;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getSchoolStationMessageId() {
        return schoolStationMessageId;
    }

    public void setSchoolStationMessageId(String schoolStationMessageId) {
        this.schoolStationMessageId = schoolStationMessageId;
    }

    public String getSendDt() {
        return sendDt;
    }

    public void setSendDt(String sendDt) {
        this.sendDt = sendDt;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserIdentity() {
        return sendUserIdentity;
    }

    public void setSendUserIdentity(String sendUserIdentity) {
        this.sendUserIdentity = sendUserIdentity;
    }

    public String getSendUserIdentityId() {
        return sendUserIdentityId;
    }

    public void setSendUserIdentityId(String sendUserIdentityId) {
        this.sendUserIdentityId = sendUserIdentityId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getShowDt() {
        return showDt;
    }

    public void setShowDt(String showDt) {
        this.showDt = showDt;
    }
}
