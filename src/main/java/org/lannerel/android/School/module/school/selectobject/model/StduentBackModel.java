/*
 * Holds one student's base id, name and class name, plus a check flag, each read and written
 * through a plain getter and setter.
 */
package org.lannerel.android.School.module.school.selectobject.model;

public class StduentBackModel {

    /**
     * Starts unchecked; isbCheck and setbCheck are the only selection state this model keeps.
     */
    boolean bCheck = false;
    String studentBaseId;
    String className;
    String studentName;

    public boolean isbCheck() {
        return bCheck;
    }

    public void setbCheck(boolean bCheck) {
        this.bCheck = bCheck;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentBaseId() {
        return studentBaseId;
    }

    public void setStudentBaseId(String studentBaseId) {
        this.studentBaseId = studentBaseId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
