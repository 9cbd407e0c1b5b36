/*
 * Describes one teacher identity in the school centre. It holds a head-teacher flag, counters for
 * to-dos, pending reviews, leave requests and messages, the identity id, school and class names, a
 * message-admin permission, the classes taught and the module configuration. Every accessor stores
 * or returns its field as is, and the list setters keep the caller's list. It is Serializable,
 * along with its SchoolTeacherSchoolItemModel and SchoolModuleTypeModel elements.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;
import java.util.List;

/**
 * 学校中心老师身份对象
 */

public class SchoolTeacherItemModel implements Serializable {
    /**
     * The field is a string, not a boolean, so checks must compare strings and allow for null.
     */
    private String isHeadTeacher; // 是否是班主任 1,是班主任，0,不是班主任，NULL
    /**
     * Like the other int counters, this starts at 0 and reads 0 if never set.
     */
    private int agencyNum; // 代办数量
    private int auditingNum; // 待审核数量
    private int leaveUnReadNum; // 未读请假数量
    private int stationMessageNum; // 未读站内短信数量
    /**
     * Defaults to 0 if never set, which reads the same as a real id of 0.
     */
    private int teacherIdentityId; // 教师身份ID(跳转到老师所在班级的主页，需要拼接班级ID)
    private String orgDisplayName; // 班级名称
    /**
     * A String here, unlike the int mySchoolId of SchoolParentItemModel.
     */
    private String mySchoolId; // 学校ID及单位显示ID
    private String mySchoolName; // 学校名称
    private String commonOrgId; // 应用Id

    public String getCommonOrgId() {
        return commonOrgId;
    }

    public void setCommonOrgId(String commonOrgId) {
        this.commonOrgId = commonOrgId;
    }

    public String getMySchoolName() {
        return mySchoolName;
    }

    public void setMySchoolName(String mySchoolName) {
        this.mySchoolName = mySchoolName;
    }

    public String getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(String mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    /**
     * A primitive boolean, so it reads false until set. It is declared mid-class but is an
     * ordinary instance field.
     */
    private boolean stationMessageAdminAuth; // 站内短信管理员权限

    public boolean isStationMessageAdminAuth() {
        return stationMessageAdminAuth;
    }

    public void setStationMessageAdminAuth(boolean stationMessageAdminAuth) {
        this.stationMessageAdminAuth = stationMessageAdminAuth;
    }

    public int getLeaveUnReadNum() {
        return leaveUnReadNum;
    }

    public void setLeaveUnReadNum(int leaveUnReadNum) {
        this.leaveUnReadNum = leaveUnReadNum;
    }

    public String getIsHeadTeacher() {
        return isHeadTeacher;
    }

    public void setIsHeadTeacher(String isHeadTeacher) {
        this.isHeadTeacher = isHeadTeacher;
    }

    public String getOrgDisplayName() {
        return orgDisplayName;
    }

    public void setOrgDisplayName(String orgDisplayName) {
        this.orgDisplayName = orgDisplayName;
    }

    public int getAgencyNum() {
        return agencyNum;
    }

    public void setAgencyNum(int agencyNum) {
        this.agencyNum = agencyNum;
    }

    public int getAuditingNum() {
        return auditingNum;
    }

    public void setAuditingNum(int auditingNum) {
        this.auditingNum = auditingNum;
    }

    public int getStationMessageNum() {
        return stationMessageNum;
    }

    public void setStationMessageNum(int stationMessageNum) {
        this.stationMessageNum = stationMessageNum;
    }

    public int getTeacherIdentityId() {
        return teacherIdentityId;
    }

    public void setTeacherIdentityId(int teacherIdentityId) {
        this.teacherIdentityId = teacherIdentityId;
    }

    /**
     * Each element carries its own class name, school id, head-teacher flag and chat settings.
     * Per-class data for a teacher with several classes is therefore read from this list.
     */
    private List<SchoolTeacherSchoolItemModel> myTeachSchools; // 教师所教班级列表

    /**
     * Only a stored number; nothing here keeps it in step with the size of myTeachSchools.
     */
    private int size;

    public List<SchoolTeacherSchoolItemModel> getMyTeachSchools() {
        return myTeachSchools;
    }

    public void setMyTeachSchools(List<SchoolTeacherSchoolItemModel> myTeachSchools) {
        this.myTeachSchools = myTeachSchools;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Uses the same element type as the parent identity's module list, so both identities share
     * one module-type representation.
     */
    private List<SchoolModuleTypeModel> schoolModuleList; // 学校配置信息

    public List<SchoolModuleTypeModel> getSchoolModuleList() {
        return schoolModuleList;
    }

    public void setSchoolModuleList(List<SchoolModuleTypeModel> schoolModuleList) {
        this.schoolModuleList = schoolModuleList;
    }


}
