/*
 * Plain getter and setter pair per field, with no checks; isCheck is a String, so compare it with
 * equals and not ==.
 */
package org.lannerel.android.School.module.school.homework.teacher.model;

/**
 * One parent phone number of a student. isCheck is the client's choice mark in the call/text
 * dialog: "1" chosen, "0" not.
 */
public class HomeworkDetailNoReadItemModel {

    private String phoneNum;
    private String isCheck;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
