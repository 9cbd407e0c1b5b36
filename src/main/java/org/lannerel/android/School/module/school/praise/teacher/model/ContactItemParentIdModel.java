/*
 * Holds one parent identity entry as flat String fields. These cover the parent's names and
 * status, the linked student and class, organisation ids, chat room data, unread counters, a
 * token, and create and update fields. Each field has a plain getter and setter with no checks, so
 * values are stored and returned exactly as given, and fields that are never set stay null. Values
 * that would often be numbers, flags or dates are all Strings here, and converting them to those
 * types is left to the caller.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

public class ContactItemParentIdModel {
    private String agencyNum;
    /**
     * The unread and message counts are Strings, so a caller must parse each one before adding
     * them. Integer.parseInt throws on null or on non-numeric text, so a check or a default is
     * needed first.
     */
    private String assignmentUnReadNum;
    private String chatRoomId;
    /**
     * chatRoomId and chatRoomPort are kept apart and as text, and nothing here checks that they
     * are set together.
     */
    private String chatRoomPort;
    private String classDisplayName;
    private String className;
    private String classNum;
    private String classRemarkName;
    private String commonOrgId;
    private String commonOrgType;
    /**
     * createDt, updateDt and gotoSchoolDt are unparsed Strings. Sorting entries by them as text
     * matches time order only if every value shares one fixed-width format.
     */
    private String createDt;
    private String createUser;
    /**
     * fillAllStudentName and fillStudentName are set independently, and neither is computed from
     * studentName or from the other.
     */
    private String fillAllStudentName;
    private String fillStudentName;
    private String gender;
    private String gotoSchoolDt;
    private String grade;
    private String mySchoolId;
    /**
     * needGroupChat is a String, not a boolean, so any test on it is a string comparison that must
     * allow for null.
     */
    private String needGroupChat;
    private String noticeUnReadNum;
    private String orgDisplayName;
    /**
     * The display, nick, real and login name fields sit side by side. This class never falls back
     * from one to another when one is null, so any such choice happens in the caller.
     */
    private String parentDisplayName;
    private String parentHeadPath;
    private String parentIdentityId;
    private String parentLoginName;
    private String parentNickName;
    private String parentRealName;
    /**
     * parentRelate and parentStatus are free text, and no fixed set of values is enforced here.
     */
    private String parentRelate;
    private String parentStatus;
    private String parentUserInfoId;
    private String praiseUnReadNum;
    private String stationMessageNum;
    private String studentName;
    /**
     * getToken returns the token exactly as stored, with no masking or encoding, to any code that
     * holds this object.
     */
    private String token;
    private String updateDt;
    private String updateUser;

    public String getAgencyNum() {
        return agencyNum;
    }

    public void setAgencyNum(String agencyNum) {
        this.agencyNum = agencyNum;
    }

    public String getAssignmentUnReadNum() {
        return assignmentUnReadNum;
    }

    public void setAssignmentUnReadNum(String assignmentUnReadNum) {
        this.assignmentUnReadNum = assignmentUnReadNum;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getChatRoomPort() {
        return chatRoomPort;
    }

    public void setChatRoomPort(String chatRoomPort) {
        this.chatRoomPort = chatRoomPort;
    }

    public String getClassDisplayName() {
        return classDisplayName;
    }

    public void setClassDisplayName(String classDisplayName) {
        this.classDisplayName = classDisplayName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNum() {
        return classNum;
    }

    public void setClassNum(String classNum) {
        this.classNum = classNum;
    }

    public String getClassRemarkName() {
        return classRemarkName;
    }

    public void setClassRemarkName(String classRemarkName) {
        this.classRemarkName = classRemarkName;
    }

    public String getCommonOrgId() {
        return commonOrgId;
    }

    public void setCommonOrgId(String commonOrgId) {
        this.commonOrgId = commonOrgId;
    }

    public String getCommonOrgType() {
        return commonOrgType;
    }

    public void setCommonOrgType(String commonOrgType) {
        this.commonOrgType = commonOrgType;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getFillAllStudentName() {
        return fillAllStudentName;
    }

    public void setFillAllStudentName(String fillAllStudentName) {
        this.fillAllStudentName = fillAllStudentName;
    }

    public String getFillStudentName() {
        return fillStudentName;
    }

    public void setFillStudentName(String fillStudentName) {
        this.fillStudentName = fillStudentName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGotoSchoolDt() {
        return gotoSchoolDt;
    }

    public void setGotoSchoolDt(String gotoSchoolDt) {
        this.gotoSchoolDt = gotoSchoolDt;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(String mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    /**
     * Returns the stored text as is. Boolean.parseBoolean on it gives true only for "true" in any
     * letter case, so a value such as "1" would read as false.
     */
    public String getNeedGroupChat() {
        return needGroupChat;
    }

    public void setNeedGroupChat(String needGroupChat) {
        this.needGroupChat = needGroupChat;
    }

    public String getNoticeUnReadNum() {
        return noticeUnReadNum;
    }

    public void setNoticeUnReadNum(String noticeUnReadNum) {
        this.noticeUnReadNum = noticeUnReadNum;
    }

    public String getOrgDisplayName() {
        return orgDisplayName;
    }

    public void setOrgDisplayName(String orgDisplayName) {
        this.orgDisplayName = orgDisplayName;
    }

    public String getParentDisplayName() {
        return parentDisplayName;
    }

    public void setParentDisplayName(String parentDisplayName) {
        this.parentDisplayName = parentDisplayName;
    }

    public String getParentHeadPath() {
        return parentHeadPath;
    }

    public void setParentHeadPath(String parentHeadPath) {
        this.parentHeadPath = parentHeadPath;
    }

    public String getParentIdentityId() {
        return parentIdentityId;
    }

    public void setParentIdentityId(String parentIdentityId) {
        this.parentIdentityId = parentIdentityId;
    }

    public String getParentLoginName() {
        return parentLoginName;
    }

    public void setParentLoginName(String parentLoginName) {
        this.parentLoginName = parentLoginName;
    }

    public String getParentNickName() {
        return parentNickName;
    }

    public void setParentNickName(String parentNickName) {
        this.parentNickName = parentNickName;
    }

    public String getParentRealName() {
        return parentRealName;
    }

    public void setParentRealName(String parentRealName) {
        this.parentRealName = parentRealName;
    }

    public String getParentRelate() {
        return parentRelate;
    }

    public void setParentRelate(String parentRelate) {
        this.parentRelate = parentRelate;
    }

    public String getParentStatus() {
        return parentStatus;
    }

    public void setParentStatus(String parentStatus) {
        this.parentStatus = parentStatus;
    }

    public String getParentUserInfoId() {
        return parentUserInfoId;
    }

    public void setParentUserInfoId(String parentUserInfoId) {
        this.parentUserInfoId = parentUserInfoId;
    }

    public String getPraiseUnReadNum() {
        return praiseUnReadNum;
    }

    public void setPraiseUnReadNum(String praiseUnReadNum) {
        this.praiseUnReadNum = praiseUnReadNum;
    }

    /**
     * Returned as the raw String, so a value like "03" stays "03" and becomes 3 only once parsed.
     */
    public String getStationMessageNum() {
        return stationMessageNum;
    }

    public void setStationMessageNum(String stationMessageNum) {
        this.stationMessageNum = stationMessageNum;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * updateUser and createUser are separate, and changing one through its setter never updates
     * the other or the date fields.
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
