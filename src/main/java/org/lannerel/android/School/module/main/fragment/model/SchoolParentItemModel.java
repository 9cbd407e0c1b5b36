/*
 * Describes one parent identity in the school centre. It holds counters for notices, praise,
 * messages, assignments, achievements and to-dos, plus the class name, identity id, group-chat
 * settings and the school's module configuration. Counters are primitive ints and text fields are
 * strings, and every accessor just stores or returns its field. The class is Serializable, and its
 * module list holds Serializable SchoolModuleTypeModel items, so it can travel inside SchoolModel.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;
import java.util.List;

/**
 * 学校中心家长身份对象
 */

public class SchoolParentItemModel implements Serializable {
    /**
     * The int counters start at 0 and stay at 0 if never set, so an unset count cannot be told
     * apart from a real zero.
     */
    private int noticeUnReadNum; // 未读班级公告数量
    private int agencyNum; // 未读校级代办数量
    /**
     * The school id is an int here but a String in SchoolTeacherItemModel and
     * SchoolTeacherSchoolItemModel, so comparing ids across identities needs a conversion.
     */
    private int mySchoolId;
    private int praiseUnReadNum; // 未读亲亲数量
    private int stationMessageNum; // 未读站内短信数量
    private String classDisplayName; // 班级名称
    private String parentIdentityId;  // 家长身份ID
    private int assignmentUnReadNum; // 未读作业数量
    /**
     * Kept as text rather than a boolean, so callers decide which string value means yes.
     */
    private String needGroupChat; // 是否需要群聊天
    private String token; // 环信需要数据
    private String chatRoomId; // 聊天群组ID
    /**
     * Nothing here ties size to any list; it is only a stored number that defaults to 0.
     */
    private int size;
    private int achievementUnReadNum;//学业数量

    public int getAchievementUnReadNum() {
        return achievementUnReadNum;
    }

    public void setAchievementUnReadNum(int achievementUnReadNum) {
        this.achievementUnReadNum = achievementUnReadNum;
    }

    public int getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(int mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public String getClassDisplayName() {
        return classDisplayName;
    }

    public void setClassDisplayName(String classDisplayName) {
        this.classDisplayName = classDisplayName;
    }

    public int getAgencyNum() {
        return agencyNum;
    }

    public void setAgencyNum(int agencyNum) {
        this.agencyNum = agencyNum;
    }

    public int getStationMessageNum() {
        return stationMessageNum;
    }

    public void setStationMessageNum(int stationMessageNum) {
        this.stationMessageNum = stationMessageNum;
    }

    public int getNoticeUnReadNum() {
        return noticeUnReadNum;
    }

    public void setNoticeUnReadNum(int noticeUnReadNum) {
        this.noticeUnReadNum = noticeUnReadNum;
    }

    public int getPraiseUnReadNum() {
        return praiseUnReadNum;
    }

    public void setPraiseUnReadNum(int praiseUnReadNum) {
        this.praiseUnReadNum = praiseUnReadNum;
    }

    public int getAssignmentUnReadNum() {
        return assignmentUnReadNum;
    }

    public void setAssignmentUnReadNum(int assignmentUnReadNum) {
        this.assignmentUnReadNum = assignmentUnReadNum;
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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getParentIdentityId() {
        return parentIdentityId;
    }

    public void setParentIdentityId(String parentIdentityId) {
        this.parentIdentityId = parentIdentityId;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * Declared after the accessors but an ordinary instance field like the others. The setter
     * keeps the caller's list reference rather than copying it.
     */
    private List<SchoolModuleTypeModel> schoolModuleList; // 学校配置信息

    public List<SchoolModuleTypeModel> getSchoolModuleList() {
        return schoolModuleList;
    }

    public void setSchoolModuleList(List<SchoolModuleTypeModel> schoolModuleList) {
        this.schoolModuleList = schoolModuleList;
    }
}
