/*
 * Plain data holder for one pending parent; every getter returns its field as set, and null until
 * set. ValidateAdapter shows studentName with relationShip on one line and realName with loginName
 * on the other, each pair joined by a space. The row's buttons report positions from which the
 * caller can reach parentIdentityId.
 */
package org.lannerel.android.School.module.school.validate.model;

/**
 * One parent waiting for approval; parentIdentityId is sent to approve or refuse.
 */
public class ValidateItemParentModel {

    private String parentIdentityId;
    private String studentName; // 学生姓名
    private String relationShip; // 与学生的关系
    private String realName; // 家长姓名
    private String loginName; // 家长手机号

    public String getParentIdentityId() {
        return parentIdentityId;
    }

    public void setParentIdentityId(String parentIdentityId) {
        this.parentIdentityId = parentIdentityId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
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
