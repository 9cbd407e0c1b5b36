/*
 * Carries one student's record as flat String fields for birth, class, school, organisation and
 * status data, plus two lists of parent entries, with a getter and setter for each field. Dates,
 * grade and codes are kept as text with no parsing or checks. Any format the source supplies
 * passes through unchanged, and fields that are never set stay null.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

import java.util.List;

public class ContactItemModel {
    /**
     * birthDate and gotoSchoolDt are raw Strings, so a caller that needs to order or compare them
     * must parse them and handle a null value before doing so.
     */
    private String birthDate;
    private String classDisplayName;
    private String className;
    private String classNum;
    private String classRemarkName;
    private String commonOrgId;
    private String fillName;
    private String gender;
    private String gotoSchoolDt;
    /**
     * grade and classNum are text, so numeric comparison needs parsing first; compared as Strings,
     * "10" sorts before "9".
     */
    private String grade;
    private String mySchoolId;
    private String orgCode;
    private String orgDisplayName;
    private String parentLoginName;
    /**
     * parentsPhoneNum is one String held apart from the parentPhoneNums list, and setting either
     * leaves the other as it was, so the two can disagree.
     */
    private String parentsPhoneNum;
    private String schoolName;
    private String schoolType;
    private String studentCode;
    private String studentIdentityId;
    /**
     * studentName and fillName are independent fields, and nothing here fills one from the other.
     */
    private String studentName;
    private String studentStatus;
    /**
     * Both lists start null rather than empty, so a caller must check for null before iterating
     * them.
     */
    private List<ContactItemParentIdModel> parentIdentities;
    private List<ContactItemParentPhoneModel> parentPhoneNums;

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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

    public String getFillName() {
        return fillName;
    }

    public void setFillName(String fillName) {
        this.fillName = fillName;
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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgDisplayName() {
        return orgDisplayName;
    }

    public void setOrgDisplayName(String orgDisplayName) {
        this.orgDisplayName = orgDisplayName;
    }

    public String getParentLoginName() {
        return parentLoginName;
    }

    public void setParentLoginName(String parentLoginName) {
        this.parentLoginName = parentLoginName;
    }

    public String getParentsPhoneNum() {
        return parentsPhoneNum;
    }

    public void setParentsPhoneNum(String parentsPhoneNum) {
        this.parentsPhoneNum = parentsPhoneNum;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public String getStudentIdentityId() {
        return studentIdentityId;
    }

    public void setStudentIdentityId(String studentIdentityId) {
        this.studentIdentityId = studentIdentityId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public List<ContactItemParentIdModel> getParentIdentities() {
        return parentIdentities;
    }

    /**
     * The list is stored by reference with no copy, so later changes to the caller's list show
     * through getParentIdentities, and the reverse.
     */
    public void setParentIdentities(List<ContactItemParentIdModel> parentIdentities) {
        this.parentIdentities = parentIdentities;
    }

    public List<ContactItemParentPhoneModel> getParentPhoneNums() {
        return parentPhoneNums;
    }

    /**
     * Like the identities list, the reference is kept as given, and passing null puts the field
     * back to its starting state.
     */
    public void setParentPhoneNums(List<ContactItemParentPhoneModel> parentPhoneNums) {
        this.parentPhoneNums = parentPhoneNums;
    }
}
